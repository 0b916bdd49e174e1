package unnamed;

// Stand-in for kotlinx.coroutines' Delay (library internals; no job runs through it).
public interface Scheduler {
    void scheduleResume(long millis, Object waiter);
}
