/*
 * Runs a page read for the core. It registers a ReadSession under a fresh id in
 * SiteActivity.pendingReads, launches SiteActivity in read mode with that id, and blocks the
 * calling thread until the session's latch opens. The result, error or timeout read from the
 * session becomes the return value or a thrown exception.
 */
package sbs.catcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import sbs.catcher.core.bridge.PageReader;

import unnamed.Objects2;
import unnamed.ReadSession;
import unnamed.TorrentManager;

// Opens SiteActivity in read mode and waits up to 45 seconds for its result.
public final class Core$init$4 implements PageReader {
    @Override // sbs.catcher.core.bridge.PageReader
    public String readPage(String site, String url, String js) {
        try {
            ConcurrentHashMap map = SiteActivity.pendingReads;
            Context context = TorrentManager.appContext;
            if (context == null) {
                Objects2.throwUninitialized("app");
                throw null;
            }
            // Reads are refused with the site_read_background message until TorrentManager reports
            // initialized.
            if (!TorrentManager.initialized) {
                throw new Exception(context.getString(R.string.site_read_background));
            }
            String readId = UUID.randomUUID().toString();
            ReadSession readSession = new ReadSession(js);
            // The session is registered before the activity starts, so it is already present when
            // SiteActivity looks it up by the read extra.
            SiteActivity.pendingReads.put(readId, readSession);
            try {
                Intent intentPutExtra = new Intent(context, (Class<?>) SiteActivity.class).putExtra("site", site).putExtra("mode", "read");
                intentPutExtra.putExtra("url", url).putExtra("read", readId);
                if (!(context instanceof Activity)) {
                    intentPutExtra.addFlags(268435456);
                }
                context.startActivity(intentPutExtra);
                // A timeout, a reported error or a latch opened without a result each end in an
                // exception. The entry is removed from pendingReads both on success and in the
                // catch below.
                if (!readSession.latch.await(45L, TimeUnit.SECONDS)) {
                    throw new Exception(context.getString(R.string.site_read_timeout));
                }
                String str4 = readSession.error;
                if (str4 != null) {
                    throw new Exception(str4);
                }
                String str5 = readSession.result;
                if (str5 == null) {
                    throw new Exception(context.getString(R.string.site_read_timeout));
                }
                SiteActivity.pendingReads.remove(readId);
                return str5;
            } catch (Throwable th) {
                SiteActivity.pendingReads.remove(readId);
                throw th;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
