/*
 * Writes probe lines to logcat at info level. As a one-argument function it converts any argument
 * with String.valueOf, so null logs as the text null, and it returns Unit.
 */
package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The debug probe's log: every line goes to the app's log under the tag "probe".
public final class ProbeLog implements Function1 {

    public final void log(String line) {
        Log.i("probe", line);
    }

    @Override
    public final Object invoke(Object line) {
        log(String.valueOf(line));
        return Unit.INSTANCE;
    }
}
