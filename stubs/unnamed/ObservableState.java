package unnamed;

// Stand-in for Compose's mutableStateOf(value, policy) result.
public class ObservableState extends ParcelableValueState {
    public ObservableState(Object value, Object policy) {
        super(value, policy);
    }
}
