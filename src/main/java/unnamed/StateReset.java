/*
 * Packs one state write into a callback that serves both as a click handler and as a value setter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Writes one state. Kinds 8 to 12 reset it (10 and 11 to false, the others to null); kind 0 sets
 * the value it holds and closes the menu it may hold; as a Function1 it stores its argument.
 */
public final class StateReset implements Function0, Function1 {
    public final MutableValue state;
    public final Object value;
    public final MutableValue menu;
    public final byte kind;

    public StateReset(MutableValue state, byte kind) {
        this.state = state;
        this.value = null;
        this.menu = null;
        this.kind = kind;
    }

    public StateReset(MutableValue state, Object value, MutableValue menu) {
        this.state = state;
        this.value = value;
        this.menu = menu;
        this.kind = 0;
    }

    @Override
    public final Object invoke() {
        // Only the three-argument constructor sets menu, so menu items close their menu before
        // writing the state.
        if (this.menu != null) {
            this.menu.setValue(Boolean.FALSE);
        }
        // Kinds 10 and 11 write false. All other kinds write value, which the kind constructor
        // leaves null, so kinds 8, 9 and 12 clear the state.
        this.state.setValue(this.kind == 10 || this.kind == 11 ? Boolean.FALSE : this.value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        // Ignores kind and menu: the argument is written as it is.
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
