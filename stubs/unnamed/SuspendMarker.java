package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Stand-in for kotlin's COROUTINE_SUSPENDED (library internals; no job runs through it).
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
