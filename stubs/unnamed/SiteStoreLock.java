package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// Stand-in for kotlinx.coroutines' MutableStateFlow (StateFlowImpl) under its obfuscated name:
// forwards to the real MutableStateFlow of kotlinx-coroutines-core, kept in `flow` for collectors.
public final class SiteStoreLock {
    public final MutableStateFlow<Object> flow;

    public SiteStoreLock(Object value) {
        this.flow = StateFlowKt.MutableStateFlow(value);
    }

    public Object getValue() { return flow.getValue(); }
    public void setValue(Object value) { flow.setValue(value); }
    public void updateState(Object expect, Object value) { flow.setValue(value); }
    public void set(Object expect, Object value) { flow.setValue(value); }
}
