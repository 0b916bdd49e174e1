// Stand-in for gomobile's go.Seq, the Java half of the Go binding. The Go core itself is played by
// Robolectric shadows of Bridge and Engines (sbs.catcher.core.shadow), so there is no native
// library to load and no Go reference to count.
package go;

public final class Seq {
    private Seq() {}

    // The binding loads the Go library here; the shadows need nothing loaded.
    public static void touch() {}

    // Go holds Java objects by refnum; the shadows hold them as plain references.
    public static void incGoRef(int refnum, Proxy proxy) {}

    /**
     * Empty; gomobile's Seq tracks the proxy to release its Go reference once collected.
     */
    public static void trackGoRef(int refnum, Proxy proxy) {}

    /** A Java object that stands for a Go object. */
    public interface Proxy {
        int incRefnum();
    }
}
