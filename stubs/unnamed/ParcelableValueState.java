package unnamed;

// Stand-in for Compose's ParcelableSnapshotMutableState(value, policy); every policy compares structurally here.
public class ParcelableValueState extends StateBox {
    public ParcelableValueState(Object value, Object policy) {
        super(value);
    }
}
