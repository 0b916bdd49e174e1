/*
 * Holds one download and a kind byte; invoke either returns the download's progress fraction or
 * sends a command for its id to Bridge or to TorrentManager.executor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sbs.catcher.core.bridge.Bridge;

/**
 * Actions of one download. Kind 0 is the progress bar's value (downloaded / total), 1 and 4 cancel,
 * 2 saves the files to the gallery again, 3 pauses.
 */
public final class EntryAction implements Function0 {
    public final DownloadItem item;
    public final byte kind;

    public EntryAction(DownloadItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        DownloadItem item = this.item;
        switch (this.kind) {
            case 0:
                // Float division: 50 of 200 bytes gives 0.25, while totalBytes 0 gives NaN or
                // Infinity rather than an exception.
                return Float.valueOf((float) item.downloadedBytes / item.totalBytes);
            case 2:
                // The same hand-off as a download that has just finished.
                TorrentManager.executor.execute(new DoneNotifier(item, (byte) 0));
                return Unit.INSTANCE;
            case 3:
                Bridge.pause(item.id);
                return Unit.INSTANCE;
            // Kinds 1 and 4, and any other unmatched value, land here.
            default:
                Bridge.cancel(item.id);
                return Unit.INSTANCE;
        }
    }
}
