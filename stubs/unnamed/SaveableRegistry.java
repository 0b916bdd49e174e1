package unnamed;

// Stand-in for Compose's SaveableStateRegistry; the stand-in saves no instance state.
public class SaveableRegistry {
}
