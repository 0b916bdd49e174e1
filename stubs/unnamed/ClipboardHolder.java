package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

// Stand-in for Compose UI's AndroidClipboard over the system ClipboardManager
// (library internals; no job runs through it).
public class ClipboardHolder {
    public final ClipboardManager manager;

    public ClipboardHolder(Context context) {
        manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public ClipboardManager clipboard() {
        return manager;
    }
}
