package unnamed;

// Stand-in for kotlin.jvm.functions.Function2 (invoke(a, b)); i20 extends it.
public interface Callback {
    Object invoke(Object a, Object b);
}
