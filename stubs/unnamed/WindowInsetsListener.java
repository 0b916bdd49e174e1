package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Stand-in for merged helpers: the permission-result callback (kind 19, which ignores the result) and
// Kotlin's error()/NoWhenBranchMatchedException throws.
public final class WindowInsetsListener implements Function1 {
    public final byte kind;

    public WindowInsetsListener(byte kind) {
        this.kind = kind;
    }

    public Object invoke(Object result) {
        return Unit.INSTANCE;
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
