/*
 * Exercises the main screen's controls end to end. Each test starts MainActivity with an intent,
 * usually a shared link to a file served from 127.0.0.1. It then clicks views found by their
 * string resources and waits through Launch.settleUntil for the download state to change. Progress
 * is read from TorrentManager's state list and map and from GalleryCache, the same stores the
 * cards draw from. Any servers a test creates are stopped in the After method.
 */
package sbs.catcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import sbs.catcher.core.bridge.Bridge;

import unnamed.DownloadItem;
import unnamed.DownloadMessages;
import unnamed.GalleryCache;
import unnamed.GalleryState;
import unnamed.TorrentManager;

/** The main screen's controls, on downloads served from 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * 20 MiB is 20,971,520 bytes, sent in 65536-byte blocks: 320 blocks with a 20 ms sleep after
     * each, about 6.4 s for a whole file.
     */
    private static final long SLOW_SIZE = 20L << 20;
    private MainActivity main;
    private LocalServer server;
    /**
     * Set only by tests that ask for a slow file; null otherwise.
     */
    private HttpServer slow;

    @After
    public void stop() {
        if (server != null) server.stop();
        if (slow != null) slow.stop(0);
    }

    /** A served file of this size, or a 20 MiB file served at about 3 MB/s when slow. */
    private String url(String name, long size, boolean slowly) throws Exception {
        if (slowly) {
            slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            // A thread pool lets a new request, such as a resume after a pause, be answered while
            // an earlier handler is still sleeping in its write loop.
            slow.setExecutor(Executors.newCachedThreadPool());
            slow.createContext("/", ex -> {
                String range = ex.getRequestHeaders().getFirst("Range");
                // A resumed request restarts at the offset in its Range header and is answered
                // with 206 and a Content-Range up to the last byte.
                long start = range == null ? 0 : Long.parseLong(range.substring(6, range.indexOf('-')));
                if (start > 0) ex.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + (SLOW_SIZE - 1) + "/" + SLOW_SIZE);
                ex.sendResponseHeaders(start > 0 ? 206 : 200, SLOW_SIZE - start);
                try (OutputStream out = ex.getResponseBody()) {
                    for (long n = start; n < SLOW_SIZE; n += 65536) {
                        // Each block is all zeros, and whole blocks are sent until the count
                        // reaches SLOW_SIZE.
                        out.write(new byte[65536]);
                        Thread.sleep(20);
                    }
                } catch (Exception ignored) {
                    // the client paused or cancelled
                }
                ex.close();
            });
            slow.start();
            return "http://127.0.0.1:" + slow.getAddress().getPort() + "/" + name;
        }
        File dir = Files.createTempDirectory("main").toFile();
        try (RandomAccessFile file = new RandomAccessFile(new File(dir, name), "rw")) {
            // setLength gives a file of exactly size bytes without writing any content; for
            // example, 101L << 20 makes 101 MiB.
            file.setLength(size);
        }
        // Each call replaces server, so a test uses a single plain server.
        server = new LocalServer(dir, 0);
        return server.url(name);
    }

    private MainActivity start(Intent intent) throws Exception {
        SystemParts.register();
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // A short settle lets the activity handle its intent before the test goes on.
        Launch.settle(100);
        return main;
    }

    private MainActivity share(String text) throws Exception {
        return start(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text));
    }

    private View view(int id, Object... args) {
        // Views are found by their exact resolved text, with args formatted in as the screen would
        // format them.
        return Launch.find(main.getWindow().getDecorView(), main.getString(id, args));
    }

    private void click(int id) throws Exception {
        view(id).performClick();
        // Each click is followed by a short settle, so the screen reflects it before the next
        // lookup.
        Launch.settle(100);
    }

    /** Settles until the background work has led to this, and fails if it never does. */
    private static void until(BooleanSupplier done) throws Exception {
        // 15 s is an upper bound; settleUntil stops early once the condition holds.
        assertTrue(Launch.settleUntil(15000, done));
    }

    private static DownloadItem item() {
        // Reads element 0 of the list held by torrentsState, so at least one download must exist.
        return (DownloadItem) ((List) TorrentManager.torrentsState.getValue()).get(0);
    }

    /** The newest card's state, or "" with none. */
    private static String state() {
        // count() is checked first so that item() is never called on an empty list.
        return count() == 0 ? "" : item().state;
    }

    /** The newest download is done and its file is in the gallery. */
    private static boolean saved() {
        // The gallery is consulted only once the state is done.
        GalleryState copy = state().equals("done") ? GalleryCache.INSTANCE.get(item().id) : null;
        return copy != null && !copy.pending && !copy.items.isEmpty();
    }

    private static int count() {
        return TorrentManager.torrents.size();
    }

    private View shown(String part) {
        // Matches on part of the text and returns the last match, so a dialog's text is found
        // ahead of a card's.
        return Launch.last(main.getWindow().getDecorView(), part, true);
    }

    private static EditText firstField(View view) {
        if (view instanceof EditText) return (EditText) view;
        // Searches depth-first and ignores visibility, unlike Launch.find.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText field = firstField(((ViewGroup) view).getChildAt(i));
            if (field != null) return field;
        }
        return null;
    }

    @Test
    public void j06_pasteOrTypeALinkToDownloadIt() throws Exception {
        String first = url("a.mp4", 1000, false);
        // An empty intent starts the screen with no link, leaving the field and the paste button
        // to add one.
        start(new Intent());
        int before = count();
        // The clipboard holds the link after other words, so the paste button has to find the URL
        // inside the text.
        main.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(null, "see " + first));
        click(R.string.paste_download);
        until(() -> count() == before + 1);
        // The typed link only has to become a new download; b.mp4 is not served.
        firstField(main.getWindow().getDecorView()).setText(first.replace("a.mp4", "b.mp4"));
        Launch.settle(100);
        click(R.string.download);
        until(() -> count() == before + 2);
        // The field is emptied once its link has been taken.
        assertEquals("", firstField(main.getWindow().getDecorView()).getText().toString());
    }

    @Test
    public void j06_downloadWithAnEmptyFieldIsRefused() throws Exception {
        start(new Intent());
        int before = count(), toasts = ShadowToast.shownToastCount();
        click(R.string.download);
        // The refusal shows up as one more toast, and no download is added.
        until(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(before, count());
    }

    @Test
    public void j15_theCardShowsTheProgress() throws Exception {
        share(url("slow.mp4", 0, true));
        // The progress text includes the 20 MB total.
        until(() -> shown(" / 20 MB") != null);
        assertNotNull(shown("Web · " + main.getString(R.string.state_downloading)));
    }

    @Test
    public void j18_20_pauseResumeCancelAndRetryARunningDownload() throws Exception {
        share(url("slow.mp4", 0, true));
        until(() -> state().equals("downloading"));
        // Each step waits for the state its click should reach before the next click, since the
        // buttons offered change with the state.
        click(R.string.g_pause);
        until(() -> state().equals("paused"));
        click(R.string.g_resume);
        until(() -> item().isActive());
        click(R.string.cancel);
        until(() -> state().equals("canceled"));
        click(R.string.g_retry);
        until(() -> item().isActive());
    }

    @Test
    public void j21_removeKeepingTheFiles() throws Exception {
        share(url("clip.mp4", 1000, false));
        until(MainScreenTest::saved);
        String id = item().id;
        // The media store URI of the gallery copy is taken before removal, so it can be queried
        // afterwards.
        Uri file = Uri.parse(GalleryCache.INSTANCE.get(id).items.get(0).uri);
        click(R.string.remove);
        click(R.string.remove_keep);
        until(() -> !TorrentManager.torrents.containsKey(id));
        try (Cursor saved = main.getContentResolver().query(file, null, null, null, null)) {
            // Removing with keep leaves the gallery row in place.
            assertEquals(1, saved.getCount());
        }
    }

    @Test
    public void j21_removeDeletingTheFiles() throws Exception {
        share(url("clip.mp4", 1000, false));
        until(MainScreenTest::saved);
        String id = item().id;
        Uri file = Uri.parse(GalleryCache.INSTANCE.get(id).items.get(0).uri);
        click(R.string.remove);
        click(R.string.remove_trash);
        // The system is asked to delete the gallery copy (API 30+); the user agrees.
        ShadowActivity.IntentSenderRequest request = Shadows.shadowOf(main).getLastIntentSenderRequest();
        // Cleared first, so the next started activity read below is the one the request starts.
        Shadows.shadowOf(main).clearNextStartedActivities();
        request.send();
        assertEquals(file, Shadows.shadowOf(main).getNextStartedActivity().getClipData().getItemAt(0).getUri());
        // RESULT_OK is the user agreeing, after which the download must be removed.
        Shadows.shadowOf(main).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null);
        until(() -> !TorrentManager.torrents.containsKey(id));
    }

    @Test
    public void j22_openAndShareTheSavedFiles() throws Exception {
        share(url("clip.mp4", 1000, false));
        until(MainScreenTest::saved);
        Shadows.shadowOf(main).clearNextStartedActivities();
        click(R.string.g_open);
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("content", open.getData().getScheme());
        click(R.string.g_share);
        // The started intent carries the real send intent as EXTRA_INTENT, as a chooser does.
        Intent send = Shadows.shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
    }

    @Test
    public void j23_saveToTheGalleryAgainAfterAnError() throws Exception {
        share(url("clip.mp4", 1000, false));
        until(MainScreenTest::saved);
        String id = item().id;
        // A stored gallery state with the error text "boom" makes the card show that error and the
        // save-again button.
        GalleryCache.INSTANCE.store(main, id, new GalleryState(GalleryCache.INSTANCE.get(id).items, "boom", 4));
        Launch.settle(100);
        click(R.string.g_save_again);
        // The saved file stays; the copy found nothing more to save.
        until(() -> Launch.find(main.getWindow().getDecorView(), "boom") == null && !GalleryCache.INSTANCE.get(id).pending);
        // The existing copy is kept, and no second copy is added.
        assertEquals(1, GalleryCache.INSTANCE.get(id).items.size());
    }

    @Test
    public void j26_openTheSourceLink() throws Exception {
        String link = url("clip.mp4", 1000, false);
        share(link);
        until(() -> view(R.string.g_open_link) != null);
        Shadows.shadowOf(main).clearNextStartedActivities();
        click(R.string.g_open_link);
        // The started intent must open exactly the item's link.
        assertEquals(Uri.parse(item().link), Shadows.shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void j27_copyTheLinkOfAFailedDownload() throws Exception {
        // gone.mp4 is absent from the served folder, so the download fails with 404.
        String missing = url("clip.mp4", 1000, false).replace("clip.mp4", "gone.mp4");
        share(missing);
        until(() -> state().equals("failed"));
        click(R.string.g_copy_link);
        assertEquals(missing, main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void j28_showTheEntriesOfAList() throws Exception {
        String clip = url("clip.mp4", 1000, false);
        // A two-line playlist holds the served clip and a missing file; the entries dialog numbers
        // them, so "2. " shows the second entry.
        Files.writeString(new File(server.root, "Mix.m3u").toPath(), clip + "\n" + clip.replace("clip", "gone") + "\n");
        share(server.url("Mix.m3u"));
        until(() -> view(R.string.g_show_entries) != null);
        click(R.string.g_show_entries);
        assertNotNull(shown("2. "));
        click(R.string.ok);
        assertNull(view(R.string.ok));
        TorrentManager.removeTorrent(TorrentManager.torrents.keySet().iterator().next());
        // Removal must clear both the Java-side map and the list reported by Bridge.
        assertTrue(TorrentManager.torrents.isEmpty() && Bridge.list().equals("[]"));
    }

    @Test
    public void j29_theDetailsOfATorrent() throws Exception {
        File torrent = Files.createTempFile("t", ".torrent").toFile();
        // A bencoded torrent named album with two files: a.mp3 of 1000 bytes and b.mp3 of 2048
        // bytes.
        Files.writeString(torrent.toPath(), "d4:infod5:filesld6:lengthi1000e4:pathl5:a.mp3eed6:lengthi2048e4:pathl5:b.mp3eee"
                + "4:name5:album12:piece lengthi16384e6:pieces20:aaaaaaaaaaaaaaaaaaaaee");
        start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(torrent)));
        until(() -> view(R.string.g_details) != null);
        click(R.string.g_details);
        assertNotNull(shown("b.mp3"));
        click(R.string.ok);
        assertNull(view(R.string.ok));
    }

    @Test
    public void j30_theMeteredPromptsCancelKeepsTheDownloadPaused() throws Exception {
        // A 101 MiB file raises the metered-network prompt here before the download runs.
        share(url("big.bin", 101L << 20, false));
        until(() -> view(R.string.g_metered_title) != null);
        // last picks the dialog's Cancel rather than the card's, which shares the label.
        Launch.last(main.getWindow().getDecorView(), main.getString(R.string.cancel), false).performClick();
        until(() -> view(R.string.g_metered_title) == null);
        // Cancelling the prompt leaves the download paused rather than canceled.
        assertEquals("paused", item().state);
    }

    @Test
    public void j31_settingsHoldTheMeteredSwitch() throws Exception {
        start(new Intent());
        click(R.string.g_menu);
        click(R.string.g_settings);
        view(R.string.g_metered_ok).performClick();
        // The switch is stored under metered_ok in the net preferences.
        assertTrue(main.getSharedPreferences("net", 0).getBoolean("metered_ok", false));
        click(R.string.ok);
        assertNull(view(R.string.g_metered_ok));
    }

    @Test
    public void j32_help() throws Exception {
        start(new Intent());
        click(R.string.g_menu);
        click(R.string.g_help);
        assertNotNull(view(R.string.g_help_text));
        click(R.string.ok);
        assertNull(view(R.string.g_help_text));
    }

    @Test
    public void j33_clearFinished() throws Exception {
        share(url("clip.mp4", 1000, false));
        until(() -> state().equals("done"));
        String id = item().id;
        click(R.string.clear_finished);
        until(() -> !TorrentManager.torrents.containsKey(id));
        assertNull(view(R.string.clear_finished));
    }

    @Test
    public void j40_coreMessagesInEnglish() {
        // The default locale is saved and restored in finally, so later tests run under the locale
        // they started with.
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.US);
            // Under an English default the core's Chinese messages are translated, with numbers
            // carried across.
            assertEquals("Downloading (peers 5)", DownloadMessages.localizeMessage("下载（连接 5 个节点）"));
            assertEquals("Queued", DownloadMessages.localizeMessage("排队中"));
            assertEquals("This video has several parts; only part 2 is downloaded. Tap “Download the whole list” to get all parts.",
                    DownloadMessages.localizeMessage("该视频有多个分 P，本次只下载第 2 P；点“下载整个列表”可下载全部分 P"));
            Locale.setDefault(Locale.CHINA);
            // Under a Chinese default the message is returned unchanged.
            assertEquals("排队中", DownloadMessages.localizeMessage("排队中"));
        } finally {
            Locale.setDefault(before);
        }
    }
}
