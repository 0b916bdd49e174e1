package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

// Stand-in for kotlinx.coroutines' coroutineScope { } (library internals; no job runs through it).
public final class PaintModes {
    public static Object withScope(SuspendBlock block, SuspendContinuation continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) (Object) block, continuation);
    }
}
