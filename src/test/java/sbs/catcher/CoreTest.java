package sbs.catcher;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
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

import sbs.catcher.core.bridge.Bridge;
import unnamed.DownloadItem;
import unnamed.TorrentManager;

/** Jobs 1-4, 9, 14 and 18-21 on the core's side: downloads, torrents, pause and resume, sessions. */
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
        Launch.settle(500);
        Launch.settleUntil(15000, () -> TorrentManager.torrents.values().stream().noneMatch(i -> i.state.matches("queued|downloading")));
    }

    private void click(String label) throws Exception {
        View view = Launch.find(main.getWindow().getDecorView(), label);
        assertNotNull(label, view);
        view.performClick();
        Launch.settle(500);
    }

    private static byte[] random(int size) {
        byte[] data = new byte[size];
        new Random(size).nextBytes(data);
        return data;
    }

    private static DownloadItem byUrl(String url) {
        for (DownloadItem item : TorrentManager.torrents.values()) {
            if (item.url.equals(url)) return item;
        }
        return null;
    }

    @Test
    public void sharedLinksDownloadOrFailWithTheirError() throws Exception {
        byte[] clip = random(700_000);
        Files.write(new File(dir, "clip.mp4").toPath(), clip);
        String douyin = "https://v.douyin.com/abc/";
        open(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                "see " + server.url("clip.mp4") + ", " + server.url("gone.mp4") + "，还有 " + douyin + " 复制此链接"));
        assertEquals(main.getString(R.string.added, 3), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        DownloadItem done = byUrl(server.url("clip.mp4"));
        assertEquals("done", done.state);
        assertEquals("clip.mp4", done.title);
        assertEquals(clip.length, done.downloadedBytes);
        assertEquals(clip.length, done.totalBytes);
        DownloadItem missing = byUrl(server.url("gone.mp4"));
        assertEquals("failed", missing.state);
        assertNotNull(Launch.find(main.getWindow().getDecorView(), "HTTP 404 Not Found"));
        // A site that needs a login fails until its session is saved.
        assertEquals("session:douyin", byUrl(douyin).errorCode);
        click("Clear finished");
        assertNull(byUrl(server.url("clip.mp4")));
        assertFalse(Bridge.list().contains(done.id));
    }

    @Test
    public void cutOffDownloadResumesFromItsPartialFile() throws Exception {
        byte[] song = random(300_000);
        Files.write(new File(dir, "song.mp3").toPath(), song);
        File out = new File(app.getNoBackupFilesDir(), "out");
        out.mkdirs();
        File part = new File(out, "song.mp3");
        // The last run got 100000 bytes before the app closed; zeros show that they are kept.
        Files.write(part.toPath(), new byte[100_000]);
        JSONObject task = new JSONObject().put("id", "t1").put("url", server.url("song.mp3")).put("title", "song.mp3")
                .put("state", "downloading").put("platform", "web").put("type", "file").put("totalBytes", song.length)
                .put("downloadedBytes", 100_000).put("filePaths", new JSONArray().put(part.getPath()));
        Files.writeString(new File(app.getFilesDir(), "tasks.json").toPath(), new JSONArray().put(task).toString());
        open(new Intent());
        assertTrue(TorrentManager.torrents.get("t1").canResume());
        assertNotNull(Launch.find(main.getWindow().getDecorView(), "The app closed before this finished. Tap Resume to continue from where it stopped."));
        click("Resume");
        File copy = new File(Environment.getExternalStorageDirectory(), "Music/Catcher/song.mp3");
        Launch.settleUntil(15000, () -> copy.length() == song.length);
        assertEquals("done", TorrentManager.torrents.get("t1").state);
        byte[] saved = Files.readAllBytes(copy.toPath());
        byte[] expected = song.clone();
        Arrays.fill(expected, 0, 100_000, (byte) 0);
        assertArrayEquals(expected, saved);
    }

    @Test
    public void torrentsWaitForPeersAndStop() throws Exception {
        String hash = "0123456789abcdef0123456789abcdef01234567";
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("magnet:?xt=urn:btih:" + hash + "&dn=Film&xl=1234")));
        DownloadItem magnet = TorrentManager.torrents.get(hash);
        assertEquals("waiting", magnet.state);
        assertEquals("Film", magnet.title);
        assertEquals(1234, magnet.totalBytes);
        byte[] info = "d5:filesld6:lengthi5e4:pathl5:a.txteed6:lengthi7e4:pathl5:b.mp4eee4:name4:Pack12:piece lengthi16384e6:pieces0:e".getBytes(UTF_8);
        File torrent = new File(dir, "pack.torrent");
        Files.write(torrent.toPath(), ("d8:announce4:none4:info" + new String(info, UTF_8) + "e").getBytes(UTF_8));
        main.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.fromFile(torrent)));
        Launch.settle(1000);
        String id = String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(info)));
        DownloadItem pack = TorrentManager.torrents.get(id);
        assertEquals("waiting", pack.state);
        assertEquals("Pack", pack.title);
        assertEquals(12, pack.totalBytes);
        assertEquals(Arrays.asList("Pack/a.txt", "Pack/b.mp4"), pack.fileNames);
        // The newest card comes first: pause the torrent, then cancel it, then remove it.
        click("Pause");
        assertEquals("paused", TorrentManager.torrents.get(id).state);
        click("Cancel");
        assertEquals("canceled", TorrentManager.torrents.get(id).state);
        main.removeEntry(TorrentManager.torrents.get(id), false);
        assertNull(TorrentManager.torrents.get(id));
        assertFalse(Bridge.list().contains(id));
    }
}
