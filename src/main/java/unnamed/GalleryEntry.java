/*
 * Adds no fields or behaviour; the constructor passes items, error and mask straight to
 * GalleryState.
 */
package unnamed;

import java.util.List;

// Second name of GalleryState, used for the placeholder TorrentManager stores for a finished download.
public final class GalleryEntry extends GalleryState {
    public GalleryEntry(List items, String error, int mask) {
        super(items, error, mask);
    }
}
