package unnamed;

import android.util.Log;

import kotlin.Unit;

// The debug probe's log: every line goes to the app's log under the tag "probe".
public final class ProbeLog implements e20 {

    public final void log(String line) {
        Log.i("probe", line);
    }

    @Override
    public final Object g(Object line) {
        log(String.valueOf(line));
        return Unit.INSTANCE;
    }
}
