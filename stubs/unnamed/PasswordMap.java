package unnamed;

// Stand-in for Compose's SnapshotStateMap under a second name; create this one, it is also an ObservableMap.
public class PasswordMap extends ObservableMap {
}
