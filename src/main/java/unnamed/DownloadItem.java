/*
 * Mutable record of one download's fields and three lists, with a few state checks the screens use
 * to choose which actions a card offers. The checks compare state against fixed words, so state
 * must be non-null; parseDownload fills it with optString, which gives "" rather than null.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One download as the core reports it, filled by LifecycleUtils.parseDownload. Strings are "" when
 * the core sends none. DownloadTask is the same download under the name the screens use.
 */
public class DownloadItem {
    public String id;
    public String url;
    public String link;
    public String title;
    // queued, downloading, waiting (for peers), paused, done, failed or canceled
    public String state;
    public String type;
    public String platform;
    public String phase;
    public String note;
    public String error;
    // "session:<site id>" when the site needs a login, "http:<code>" for an HTTP error
    public String errorCode;
    public String measured;
    public String quality;
    public String folderName;
    public String parentId;
    public long totalBytes;
    public long downloadedBytes;
    // bytes per second
    public double speed;
    public int etaSeconds;
    public int listIndex;
    public int listTotal;
    // when the core made the task, in ms; the list shows the newest first
    public long created;
    // the task's files (or folder) in the output folder
    public final ArrayList<String> filePaths = new ArrayList<>();
    // a torrent's files, as paths inside it, with their sizes
    public final ArrayList<String> fileNames = new ArrayList<>();
    /**
     * Kept parallel to fileNames: parseDownload adds a size with each name, so index i in both
     * lists describes the same torrent file.
     */
    public final ArrayList<Long> fileSizes = new ArrayList<>();

    public final boolean isActive() {
        // Any other state counts as not active, and that includes "".
        return state.equals("queued") || state.equals("downloading") || state.equals("waiting");
    }

    // A paused transfer goes on from its partial file.
    public final boolean canResume() {
        return state.equals("paused");
    }

    public final boolean canRetry() {
        return state.equals("failed") || state.equals("canceled");
    }

    // Something the card does not show: the quality, the folder or a torrent's file list.
    public final boolean hasDetails() {
        // Any one of the three is enough; for example, a torrent that has files but no quality
        // still has details.
        return quality.length() > 0 || folderName.length() > 0 || !fileNames.isEmpty();
    }
}
