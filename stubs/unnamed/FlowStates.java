package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

// Stand-in for Compose's collectAsState(StateFlow): a state that follows the flow. The collector is a
// coroutine started unconfined, so each new value reaches the state on the thread that set the flow.
public final class FlowStates implements Function2, FlowCollector {
    public final StateFlow flow;
    public final StateBox state;
    public Job job;

    public FlowStates(StateFlow flow) {
        this.flow = flow;
        this.state = new StateBox(flow.getValue());
    }

    public Object invoke(Object scope, Object continuation) {
        return flow.collect(this, (Continuation) continuation);
    }

    public Object emit(Object value, Continuation continuation) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }

    // The collector is remembered in a slot and started again when another flow comes to it.
    public static MutableValue collect(Object source, ComposerState composer) {
        StateFlow flow = (StateFlow) source;
        Object collector = composer.rememberedValue();
        if (collector == ComposerConstants.EMPTY || ((FlowStates) collector).flow != flow) {
            if (collector != ComposerConstants.EMPTY) {
                ((FlowStates) collector).job.cancel((CancellationException) null);
            }
            FlowStates started = new FlowStates(flow);
            // Launched in GlobalScope, the collector is cancelled only when another flow replaces
            // it in the slot, unlike Compose's collectAsState, whose LaunchedEffect cancels it
            // when the call leaves the composition.
            started.job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, started);
            collector = started;
            composer.updateRememberedValue(collector);
        }
        return ((FlowStates) collector).state;
    }
}
