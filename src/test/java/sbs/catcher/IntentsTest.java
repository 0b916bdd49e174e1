/*
 * Covers how MainActivity handles incoming intents. A torrent file shared as a stream is imported
 * and acknowledged by a toast, after which a notification permission request is recorded. An empty
 * torrent opened by VIEW is refused with its own toast and leaves nothing in the torrents-in cache
 * folder. The clipboard test checks that the download prompt appears on window focus only when the
 * clipboard holds a link that is not yet a download.
 */
package sbs.catcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Files opened with or shared to the app, the clipboard prompt, permissions, toasts. */
@RunWith(RobolectricTestRunner.class)
public class IntentsTest {
    @Test
    public void sharedTorrentIsImportedAndAnEmptyOneRefused() throws Exception {
        File dir = Files.createTempDirectory("in").toFile();
        File good = new File(dir, "a.torrent"), empty = new File(dir, "b.torrent");
        // A bencoded single-file torrent: one file named a.bin of 1000 bytes, with one 20-byte
        // piece hash.
        Files.writeString(good.toPath(), "d4:infod6:lengthi1000e4:name5:a.bin12:piece lengthi16384e6:pieces20:aaaaaaaaaaaaaaaaaaaaee");
        // A zero-byte file, which cannot parse as a torrent.
        empty.createNewFile();
        SystemParts.register();
        Intent send = new Intent(Intent.ACTION_SEND).setType("application/x-bittorrent").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(good));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, send).setup().get();
        String added = main.getString(R.string.added, 1), bad = main.getString(R.string.torrent_bad);
        Launch.settleUntil(5000, () -> added.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(added, ShadowToast.getTextOfLatestToast());
        // Robolectric records a runtime permission request as a started activity whose extra holds
        // the requested names, so the first name is read from that extra.
        assertEquals("android.permission.POST_NOTIFICATIONS", Shadows.shadowOf(main).getNextStartedActivity()
                .getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.fromFile(empty)));
        Launch.settleUntil(5000, () -> bad.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(bad, ShadowToast.getTextOfLatestToast());
        // The refused file must not be left behind in the import cache.
        assertEquals(0, new File(main.getCacheDir(), "torrents-in").list().length);
    }

    @Test
    public void clipboardLinksThatAreNotDownloadsYetRaiseThePrompt() throws Exception {
        SystemParts.register();
        String known = "http://127.0.0.1:9/known.mp4";
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, known)).setup();
        MainActivity main = controller.get();
        Launch.settle(300);
        String button = main.getString(R.string.clip_download);
        ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, known));
        // Gaining focus is when the clipboard is checked; the clip holds only the link already
        // shared, so no prompt may appear.
        controller.windowFocusChanged(true);
        Launch.settle(300);
        assertNull(Launch.find(main.getWindow().getDecorView(), button));
        clipboard.setPrimaryClip(ClipData.newPlainText(null, known + "\nhttp://127.0.0.1:9/new.mp4"));
        // Focus is lost and regained to trigger a fresh check, now with a clip that adds a second,
        // new link on another line.
        controller.windowFocusChanged(false);
        controller.windowFocusChanged(true);
        Launch.settle(300);
        assertNotNull(Launch.find(main.getWindow().getDecorView(), button));
    }
}
