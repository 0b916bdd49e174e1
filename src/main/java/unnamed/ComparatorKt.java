/*
 * Compares b's created value to a's, so larger created values sort first; ties compare equal.
 */
package unnamed;

import java.util.Comparator;

/** Comparator lambda; kind 7, the only one used, orders the download list newest first. */
public final class ComparatorKt implements Comparator {
    public final int kind;

    public ComparatorKt(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Long.compare(((DownloadItem) b).created, ((DownloadItem) a).created);
    }
}
