package unnamed;

import android.content.Context;

// Stand-in for profileinstaller's Runnable that writes the profile; there is no profile to write on
// this host (library internals; no job runs through it).
public final class gx0 implements Runnable {
    public gx0(Context context, byte kind) {
    }

    @Override
    public void run() {
    }
}
