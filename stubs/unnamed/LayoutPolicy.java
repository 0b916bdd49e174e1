package unnamed;

// Stand-in for Compose UI's MeasurePolicy under another name
// (library internals; no job runs through it).
public class LayoutPolicy extends vi {
    public LayoutPolicy(int orientation) {
        super(orientation);
    }
}
