package unnamed;

// Stand-in for Compose UI's MeasurePolicy: here it only says which way a LinearLayout node runs.
public class vi {
    public final int orientation;

    public vi(int orientation) {
        this.orientation = orientation;
    }
}
