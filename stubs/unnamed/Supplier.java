package unnamed;

// Stand-in for kotlin.jvm.functions.Function0 read as get() or getValue(); an implementation overrides one.
// t10 and Action extend it.
public interface Supplier {
    default Object get() {
        return getValue();
    }

    default Object getValue() {
        return get();
    }
}
