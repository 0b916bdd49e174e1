/*
 * Follows the foreground service's notifications through one session. A torrent that finds no
 * peers keeps notification 1 showing one running download, and an HTTP download of b.txt finishes
 * beside it. Removing the torrent leaves nothing active, so notification 2 shows the done summary
 * and the service stops itself. A second start for the torrent is ended by onTimeout, which shows
 * the time-limit text and pauses the torrent. The text helper reads one extra of a posted
 * notification.
 */
package sbs.catcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.DownloadItem;
import unnamed.TorrentManager;

/** The progress notification, the done summary when nothing runs any more, the time limit. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private static String text(ShadowNotificationManager nm, int id, String extra) {
        Notification n = nm.getNotification(id);
        // String.valueOf turns a missing extra into the string "null", so only an absent
        // notification gives a real null.
        return n == null ? null : String.valueOf(n.extras.getCharSequence(extra));
    }

    @Test
    public void serviceNotifiesWhileDownloadsRun() throws Exception {
        File dir = Files.createTempDirectory("notify").toFile();
        File torrent = new File(dir, "a.torrent");
        // A bencoded single-file torrent of length 1000, which becomes the progress maximum
        // checked below.
        Files.writeString(torrent.toPath(), "d4:infod6:lengthi1000e4:name5:a.bin12:piece lengthi16384e6:pieces20:aaaaaaaaaaaaaaaaaaaaee");
        Files.writeString(new File(dir, "b.txt").toPath(), "done soon");
        LocalServer server = new LocalServer(dir, 0);
        SystemParts.register();
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.fromFile(torrent));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        ShadowNotificationManager nm = Shadows.shadowOf(main.getSystemService(NotificationManager.class));
        // The torrent waits for peers: one download runs.
        Launch.settleUntil(5000, () -> "a.bin".equals(text(nm, 1, Notification.EXTRA_TEXT)));
        assertEquals(main.getString(R.string.n_running, 1), text(nm, 1, Notification.EXTRA_TITLE));
        assertEquals("a.bin", text(nm, 1, Notification.EXTRA_TEXT));
        assertEquals(1000, nm.getNotification(1).extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        main.onNewIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, server.url("b.txt")));
        Launch.settleUntil(10000, () -> TorrentManager.torrents.values().stream().anyMatch(i -> "done".equals(i.state)));
        // No summary yet, because the torrent is still active.
        assertNull(text(nm, 2, Notification.EXTRA_TEXT));
        // The torrent is the only active item at this point, since b.txt has already finished.
        String torrentId = ((DownloadItem) TorrentManager.torrents.values().stream().filter(DownloadItem::isActive).findFirst().get()).id;
        TorrentManager.removeTorrent(torrentId);
        Launch.settleUntil(5000, () -> text(nm, 2, Notification.EXTRA_TEXT) != null);
        assertEquals(main.getString(R.string.n_done, 1), text(nm, 2, Notification.EXTRA_TEXT));
        assertTrue(Shadows.shadowOf(Launch.service.get()).isStoppedBySelf());
        // Started again for the torrent, then Android's time limit for the service runs out.
        main.onNewIntent(open);
        // Waits until the torrent is active and the service runs again, so onTimeout reaches a
        // running service and not the one that stopped itself.
        Launch.settleUntil(5000, () -> TorrentManager.torrents.get(torrentId) != null && TorrentManager.torrents.get(torrentId).isActive()
                && !Shadows.shadowOf(Launch.service.get()).isStoppedBySelf());
        // The arguments are a start id and a foreground service type; only the effects of the call
        // are asserted.
        Launch.service.get().onTimeout(0, 1);
        assertEquals(main.getString(R.string.n_timeout), text(nm, 2, Notification.EXTRA_TEXT));
        assertEquals("paused", TorrentManager.torrents.get(torrentId).state);
        server.stop();
    }
}
