package unnamed;

// Stand-in for kotlin.jvm.functions.Function2: the fullest Function2 name, so an i20 is also a Callback.
public interface i20 extends Callback {
    Object f(Object a, Object b);

    default Object invoke(Object a, Object b) {
        return f(a, b);
    }
}
