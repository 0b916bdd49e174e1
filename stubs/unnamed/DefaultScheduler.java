package unnamed;

import android.os.Handler;
import android.os.Looper;

// Stand-in for kotlinx.coroutines' DefaultDelay: resumes a waiter after the delay on the main looper.
public final class DefaultScheduler implements Scheduler {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();

    @Override
    public void scheduleResume(long millis, Object waiter) {
        // Unlike kotlinx's delay, a cancelled waiter's post stays queued.
        new Handler(Looper.getMainLooper()).postDelayed(((CancellableWaiter) waiter)::resume, millis);
    }
}
