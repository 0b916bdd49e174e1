package unnamed;

// Stand-in for Compose UI's ColorFilter (library internals; no job runs through it).
public class BlendColorFilter {
}
