/*
 * Immutable value holder: the constructor sets four strings once and does not check them, and
 * nothing changes them afterwards.
 */
package unnamed;

// One file saved to the gallery: its URI (content:// from the media store, file:// below API 29),
// display name, MIME type and relative folder.
public final class GalleryItem {
    public final String uri;
    public final String name;
    public final String mime;
    public final String folder;

    public GalleryItem(String uri, String name, String mime, String folder) {
        this.uri = uri;
        this.name = name;
        this.mime = mime;
        this.folder = folder;
    }
}
