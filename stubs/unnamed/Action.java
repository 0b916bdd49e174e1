package unnamed;

import kotlin.Unit;

// Stand-in for kotlin.jvm.functions.Function0 called as invoke(): the fullest Function0 name, so an Action
// is also a t10 and a Supplier. An implementation overrides invoke() or a().
public interface Action extends t10 {
    default void invoke() {
        a();
    }

    default Object a() {
        invoke();
        return Unit.INSTANCE;
    }
}
