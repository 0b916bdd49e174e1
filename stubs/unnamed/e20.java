package unnamed;

// Stand-in for kotlin.jvm.functions.Function1: the fullest Function1 name, so an e20 is also a Transform.
public interface e20 extends Transform {
    Object g(Object x);

    default Object apply(Object x) {
        return g(x);
    }

    default Object invoke(Object x) {
        return g(x);
    }
}
