package unnamed;

// Stand-in for Compose UI's FontFamily.Resolver (library internals; no job runs through it).
public class FontResolver {
}
