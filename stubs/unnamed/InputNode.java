package unnamed;

// Stand-in for Compose UI's pointer input modifier node (the gesture scope's implementation).
public class InputNode {
}
