package unnamed;

// Stand-in for kotlin.Unit under a second name; the instance is tl1.a.
public interface UnitValue {
    UnitValue INSTANCE = tl1.a;
}
