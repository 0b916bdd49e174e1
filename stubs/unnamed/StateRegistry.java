package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// Stand-in for the shared atomic set of tracked items (value and compareAndSet).
public final class StateRegistry {
    public static final MutableStateFlow<Object> entries = StateFlowKt.MutableStateFlow(LinkedEntrySet.EMPTY);
}
