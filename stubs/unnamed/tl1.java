package unnamed;

// Stand-in for kotlin.Unit: tl1.a is the one instance, also UnitValue.INSTANCE and VoidResult.INSTANCE.
public final class tl1 implements UnitValue, Unit {
    public static final tl1 a = new tl1();
}
