package unnamed;

// Stand-in for kotlin.jvm.functions.Function1 called as apply(x) or invoke(x); an implementation overrides
// one. e20 extends it.
public interface Transform {
    default Object apply(Object x) {
        return invoke(x);
    }

    default Object invoke(Object x) {
        return apply(x);
    }
}
