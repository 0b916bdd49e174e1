package unnamed;

// Stand-in for kotlinx.coroutines' JobSupport: the proposed state completes the job at once
// (library internals; no job runs through it).
public abstract class JobBase implements RunningJob {
    public RunningJob parent;
    public Object state;

    /**
     * active is ignored; JobSupport uses it to choose whether the job starts active or new (lazy).
     */
    public JobBase(boolean active) {
    }

    public final void initParentJob(RunningJob parent) {
        this.parent = parent;
    }

    public final Object makeCompletingOnce(Object proposed) {
        state = proposed;
        onCompletionResult(proposed);
        return proposed;
    }

    public void afterResume(Object state) {
    }

    public void cancelParent(HandlerException cause) {
    }

    public String cancellationMessage() {
        return "Job was cancelled";
    }

    public String nameString() {
        return getClass().getSimpleName();
    }

    public void onCompletionResult(Object state) {
    }
}
