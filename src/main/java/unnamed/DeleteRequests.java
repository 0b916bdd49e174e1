/*
 * Returns the system's pending intent. Launching it asks the user to confirm; the call itself
 * deletes nothing.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

// API 30 call, kept apart from MainActivity: the system's request to delete the given media.
public final class DeleteRequests {
    public static PendingIntent createDeleteRequest(ContentResolver resolver, ArrayList<Uri> uris) {
        return MediaStore.createDeleteRequest(resolver, uris);
    }
}
