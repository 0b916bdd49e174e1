package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stand-in for Scaffold's default slots (bottom bar, snackbar host, floating action button): empty.
public final class DefaultSlots {
    public static final ComposableBlock FIRST = new ComposableBlock(1, false, (Function2) (c, changed) -> Unit.INSTANCE);
    public static final ComposableBlock SECOND = new ComposableBlock(2, false, (Function2) (c, changed) -> Unit.INSTANCE);
    public static final ComposableBlock THIRD = new ComposableBlock(3, false, (Function2) (c, changed) -> Unit.INSTANCE);
}
