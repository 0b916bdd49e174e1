package unnamed;

import android.util.Log;

import kotlin.Unit;

// Kind 14: NativeBinaryInstaller's progress messages at start-up, written to the app's log.
public final class InstallCallback implements e20 {
    public final byte kind;

    public InstallCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object message) {
        Log.i("install", String.valueOf(message));
        return Unit.INSTANCE;
    }
}
