package unnamed;

import java.util.Objects;

// Stand-in for Compose's snapshot MutableState: the one state class (StateBox, ParcelableValueState and
// ObservableState extend it). A write that changes the value schedules a pass of every shown composition.
public class WritableState implements MutableValue {
    public volatile Object value;

    public WritableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        // Structural equality: an equal value is not written.
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            ComposerState.invalidate();
        }
    }
}
