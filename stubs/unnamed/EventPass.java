package unnamed;

// Stand-in for Compose UI's PointerEventPass.
public enum EventPass {
    /**
     * Only Main here; Compose also has Initial and Final.
     */
    Main
}
