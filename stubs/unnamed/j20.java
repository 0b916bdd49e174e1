package unnamed;

// Stand-in for kotlin.jvm.functions.Function3.
public interface j20 {
    Object c(Object a, Object b, Object c);
}
