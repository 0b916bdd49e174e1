package unnamed;

// Stand-in for Compose's MutableState under a second name.
public class StateBox extends WritableState {
    public StateBox(Object value) {
        super(value);
    }
}
