/*
 * Declares the static entry points of a native library reached through the Seq binding. start
 * takes a root directory, a listen address, an Engines configuration and two Java callbacks. Most
 * other calls act on tasks named by a gid string or on sessions named by an id, and several return
 * strings. The class cannot be instantiated. The two nested proxies stand for objects held on the
 * other side of the binding, each known by an integer refnum.
 */
package sbs.catcher.core.bridge;

import go.Seq;

public abstract class Bridge {
    static { Seq.touch(); _init(); }
    private Bridge() {}
    private static native void _init();
    /**
     * Has no body; calling it only forces class loading and the static initializer above.
     */
    public static void touch() {}

    public static native void start(String rootDir, String listenAddr, Engines engines, Events events, PageReader pageReader);
    public static native void shutdown(long timeoutMs);
    public static native String list();
    public static native String submit(String url, boolean start);
    public static native String submitTorrent(String path);
    public static native String submitList(String urls);
    public static native void selectListEntries(String gid, String order);
    public static native void selectBTFiles(String gid, String index);
    public static native String links(String text);
    public static native void pause(String gid);
    public static native void retry(String gid);
    public static native void cancel(String gid);
    public static native void remove(String gid);
    public static native void clearFinished();
    public static native long resumeAll();
    public static native String sessionCheck(String id);
    public static native boolean hasSession(String id);
    public static native boolean clearSession(String id);
    public static native void saveSession(String id, String selection);
    public static native long retrySession(String id);

    private static final class proxyEvents implements Seq.Proxy, Events
    {
        private final int refnum;

        /**
         * Registers one more reference to refnum with Seq, handing this proxy along, and returns
         * the same number.
         */
        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        /**
         * Registers this proxy with Seq.trackGoRef so Seq ties this Java object to refnum.
         */
        public proxyEvents(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        @Override
        public native void onTask(String json);

    }

    private static final class proxyPageReader implements Seq.Proxy, PageReader
    {
        private final int refnum;

        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        public proxyPageReader(int refnum) {
            this.refnum = refnum;
            Seq.trackGoRef(refnum, this);
        }

        @Override
        public native String readPage(String url, String outputDir, String cookieDomain);

    }

}
