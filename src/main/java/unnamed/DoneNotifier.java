/*
 * Passes one download and the app context that TorrentManager keeps to GalleryCache.refresh when
 * run, so the copy happens on whichever thread runs this Runnable.
 */
package unnamed;

// Runs on TorrentManager.executor for a finished download: copies its files into the gallery.
public final class DoneNotifier implements Runnable {
    public final DownloadItem item;
    public final byte kind;

    public DoneNotifier(DownloadItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void run() {
        GalleryCache.INSTANCE.refresh(TorrentManager.appContext, this.item);
    }
}
