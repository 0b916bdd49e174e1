package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

// Stand-in for Compose UI's clipboard (LocalClipboard's value): reads the system clipboard.
public final class ClipboardHandle {
    public final Context context;

    public ClipboardHandle(Context context) {
        this.context = context;
    }

    // The first clip item as text, or null when the clipboard is empty.
    public String getText() {
        ClipData clip = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? null : text.toString();
    }
}
