/*
 * Passes one script run between threads. The volatile result and error become visible to the
 * waiter after the single-count latch is released.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * One page read the core asked for. SiteActivity runs js on the page, sets result or error and
 * releases the latch; the reading thread waits on it.
 */
public final class ReadSession {
    public final String js;
    public final CountDownLatch latch = new CountDownLatch(1);
    public volatile String result;
    public volatile String error;

    public ReadSession(String js) {
        this.js = js;
    }
}
