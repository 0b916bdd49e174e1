/*
 * Immutable record whose constructor takes error and pending from the mask bits instead of always
 * using the arguments.
 */
package unnamed;

import java.util.List;

// What a download saved to the gallery, kept by GalleryCache under the download's id: the items,
// the error ("" when there is none) and whether a copy is still running. GalleryEntry, TaskFiles
// and MediaStoreSaver.resultFor name the same record.
public class GalleryState {
    public final List<GalleryItem> items;
    public final String error;
    public final boolean pending;

    // mask is the data class's default-argument mask: bit 2 leaves error at "", bit 4 leaves
    // pending at false. A state built without bit 4 (mask 2) is the one written while copying.
    public GalleryState(List items, String error, int mask) {
        this.items = items;
        // For example, mask 6 gives error "" and pending false, mask 2 gives error "" and pending
        // true, and mask 0 keeps the passed error and sets pending true.
        this.error = (mask & 2) != 0 ? "" : error;
        this.pending = (mask & 4) == 0;
    }
}
