/*
 * Function1 that writes each message it receives at info level under the tag "install" and returns
 * Unit.
 */
package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kind 14: NativeBinaryInstaller's progress messages at start-up, written to the app's log.
public final class InstallCallback implements Function1 {
    public final byte kind;

    public InstallCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object message) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        Log.i("install", String.valueOf(message));
        return Unit.INSTANCE;
    }
}
