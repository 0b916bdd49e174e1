package unnamed;

// Stand-in for kotlin.jvm.functions.Function0 (a()). A t10 is also a Supplier; Action extends it.
public interface t10 extends Supplier {
    Object a();

    default Object get() {
        return a();
    }

    default Object getValue() {
        return a();
    }
}
