package unnamed;

import android.content.ClipData;
import android.os.Build;

/**
 * Writes clip entries to the system clipboard; a null entry clears it.
 */
public final class ClipboardWriter implements ClipboardTarget {
    public final ClipboardHolder manager;

    public ClipboardWriter(ClipboardHolder manager) {
        this.manager = manager;
    }

    @Override
    public final void set(RectHandle handle) {
        // A null handle clears the clipboard. Below API 28 it is replaced with an empty plain-text
        // clip.
        if (handle == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                // ClipboardManager.clearPrimaryClip() is available from API 28.
                manager.clipboard().clearPrimaryClip();
            } else {
                // Simulate clearing the clipboard by setting a blank string
                manager.clipboard().setPrimaryClip(ClipData.newPlainText("", ""));
            }

        } else {
            // The handle's clip becomes the primary clip.
            manager.clipboard().setPrimaryClip(handle.clipData);
        }
    }
}
