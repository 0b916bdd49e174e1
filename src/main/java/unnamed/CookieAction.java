/*
 * Every file is turned into a content URI, then one intent is built and launched through the
 * activity's intentLauncher. Opening views the first file; sharing sends them all.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sbs.catcher.MainActivity;

/**
 * Opens (kind 0) or shares (kind 1) the files a download saved to the gallery, through
 * content URIs the receiving app may read.
 */
public final class CookieAction implements Function0 {
    public final MainActivity activity;
    public final List files;
    public final byte kind;

    public CookieAction(MainActivity activity, List files, byte kind) {
        this.activity = activity;
        this.files = files;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        ArrayList<Uri> uris = new ArrayList<>();
        for (Object file : this.files) {
            uris.add(GalleryCache.toContentUri(activity, (GalleryItem) file));
        }
        // The list must hold at least one file, since get(0) fails on an empty list.
        GalleryItem first = (GalleryItem) this.files.get(0);
        Intent intent;
        if (this.kind == 0) {
            // Only the first file is opened.
            intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uris.get(0), first.mime);
        } else {
            Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE).setType(uris.size() == 1 ? first.mime : "*/*")
                    .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            // The chooser is built with no title.
            intent = Intent.createChooser(send, null);
        }
        // Without the read grant, the receiving app could not open the content URIs.
        activity.intentLauncher.launch(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        return Unit.INSTANCE;
    }
}
