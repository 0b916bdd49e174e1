package unnamed;

// Stand-in for the outcome of waiting for a long press in the text selection gestures.
public enum PressResult {
    Timeout, Cancel, Up, Drag
}
