/*
 * Holds one update description as typed fields, with size as a long count; it has no behaviour of
 * its own.
 */
package unnamed;

// An update description: {"version": ..., "size": ..., "url": ...}.
public final class UpdateInfo {
    public final String version;
    public final long size;
    public final String url;

    public UpdateInfo(String version, long size, String url) {
        this.version = version;
        this.size = size;
        this.url = url;
    }
}
