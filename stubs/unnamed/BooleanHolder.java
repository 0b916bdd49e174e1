package unnamed;

// Stand-in for kotlin.jvm.internal.Ref.BooleanRef.
public final class BooleanHolder {
    public boolean value;
}
