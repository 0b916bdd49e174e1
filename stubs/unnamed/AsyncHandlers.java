package unnamed;

import android.os.Handler;
import android.os.Looper;

// Stand-in for HandlerCompat's API 28 helper: an asynchronous Handler.
public final class AsyncHandlers {
    public static Handler create(Looper looper) {
        // Uses the API 28 call at every level, with no HandlerCompat fallback.
        return Handler.createAsync(looper);
    }
}
