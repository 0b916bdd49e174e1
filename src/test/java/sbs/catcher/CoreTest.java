/*
 * Runs MainActivity under Robolectric against a local HTTP server that serves files from a
 * temporary folder, and checks what the task list shows. open starts the activity with an intent
 * and waits until at least one task exists and none is queued or downloading. click and shows look
 * views up by their text. Each test seeds its input, such as a shared text, a saved tasks.json
 * with a partial file, or a magnet link, then checks toasts, labels and saved files.
 */
package sbs.catcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TorrentManager;

/** Shared links, magnet links and a download that the app's end cut off, as the app shows them. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private File dir;
    private LocalServer server;
    private MainActivity main;

    @Before
    public void serve() throws Exception {
        SystemParts.register();
        dir = Files.createTempDirectory("core").toFile();
        server = new LocalServer(dir, 0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private void open(Intent intent) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The wait ends once every task has left queued and downloading, so failed and finished
        // downloads are both settled. The timeout is 15000 ms.
        Launch.settleUntil(15000, () -> !TorrentManager.torrents.isEmpty()
                && TorrentManager.torrents.values().stream().noneMatch(i -> i.state.matches("queued|downloading")));
    }

    private void click(String label) throws Exception {
        View view = Launch.find(main.getWindow().getDecorView(), label);
        assertNotNull(label, view);
        view.performClick();
        Launch.settle(500);
    }

    private static byte[] random(int size) {
        byte[] data = new byte[size];
        // Seeding Random with the size makes each file's bytes the same on every run.
        new Random(size).nextBytes(data);
        return data;
    }

    private boolean shows(String text) {
        return Launch.find(main.getWindow().getDecorView(), text) != null;
    }

    @Test
    public void sharedLinksDownloadOrFailWithTheirError() throws Exception {
        Files.write(new File(dir, "clip.mp4").toPath(), random(700_000));
        // One shared text holds an existing file, a missing one and a login-site short link among
        // other words and full-width punctuation. The parser must pull out all three links.
        open(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                "see " + server.url("clip.mp4") + ", " + server.url("gone.mp4") + "，还有 https://v.douyin.com/abc/ 复制此链接"));
        // All three links become tasks, so the toast reports 3.
        assertEquals(main.getString(R.string.added, 3), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(Launch.settleUntil(10000, () -> shows(main.getString(R.string.saved_to, "Movies/Catcher/clip.mp4"))));
        // The missing file fails with the server's status line as its message.
        assertTrue(shows("HTTP 404 Not Found"));
        // A site that needs a login offers it.
        assertTrue(shows(main.getString(R.string.g_login_site, "Douyin")));
    }

    @Test
    public void cutOffDownloadResumesFromItsPartialFile() throws Exception {
        byte[] song = random(300_000);
        Files.write(new File(dir, "song.mp3").toPath(), song);
        // A partial file in the app's no-backup out folder and a tasks.json entry still marked
        // downloading stand for a run that stopped at 100000 of 300000 bytes.
        File out = new File(app.getNoBackupFilesDir(), "out");
        out.mkdirs();
        File part = new File(out, "song.mp3");
        // The last run got 100000 bytes before the app closed.
        Files.write(part.toPath(), Arrays.copyOf(song, 100_000));
        JSONObject task = new JSONObject().put("id", "t1").put("url", server.url("song.mp3")).put("title", "song.mp3")
                .put("state", "downloading").put("platform", "web").put("type", "file").put("totalBytes", song.length)
                .put("downloadedBytes", 100_000).put("filePaths", new JSONArray().put(part.getPath()));
        Files.writeString(new File(app.getFilesDir(), "tasks.json").toPath(), new JSONArray().put(task).toString());
        open(new Intent());
        // The reloaded task must offer resume instead of restarting.
        assertTrue(TorrentManager.torrents.get("t1").canResume());
        assertTrue(shows("The app closed before this finished. Tap Resume to continue from where it stopped."));
        click("Resume");
        File copy = new File(Environment.getExternalStorageDirectory(), "Music/Catcher/song.mp3");
        // Resuming must end with all 300000 bytes in the public Music folder, identical to the
        // source, and with the task marked done.
        Launch.settleUntil(15000, () -> copy.length() == song.length);
        assertEquals("done", TorrentManager.torrents.get("t1").state);
        assertArrayEquals(song, Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void magnetLinkAddsATorrentThatWaitsForPeers() throws Exception {
        // The torrent's display name and size come from the dn and xl parameters. No peer answers
        // in the test, so the task stays waiting.
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567&dn=Film&xl=1234")));
        assertEquals(main.getString(R.string.added, 1), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(shows("Film"));
        // The status line joins the torrent label and the waiting state with a middle dot.
        assertTrue(shows(main.getString(R.string.p_torrent) + " · " + main.getString(R.string.state_waiting)));
    }
}
