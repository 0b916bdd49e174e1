package unnamed;

// Stand-in for the saveable registry a status label provides to its content.
public class ScopedRegistry extends SaveableRegistry {
}
