package sbs.catcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DownloadItem;
import unnamed.TorrentManager;

/** Job 17: on a metered network (Robolectric's default: mobile data) a download over 100 MiB is paused
 *  and prompts once; OK lets it go on to the end. */
@RunWith(RobolectricTestRunner.class)
public class MeteredTest {
    @Test
    public void largeDownloadOnMeteredNetworkWaitsForTheUser() throws Exception {
        File dir = Files.createTempDirectory("metered").toFile();
        try (RandomAccessFile big = new RandomAccessFile(new File(dir, "big.bin"), "rw")) {
            big.setLength(101L << 20);
        }
        LocalServer server = new LocalServer(dir, 0);
        SystemParts.register();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, server.url("big.bin"))).setup().get();
        Launch.settle(1000);
        DownloadItem item = (DownloadItem) ((List) TorrentManager.torrentsState.getValue()).get(0);
        assertEquals("paused", item.state);
        String title = main.getString(R.string.g_metered_title), ok = main.getString(R.string.ok);
        assertNotNull(Launch.find(main.getWindow().getDecorView(), title));
        Launch.find(main.getWindow().getDecorView(), ok).performClick();
        Launch.settle(4000);
        assertNull(Launch.find(main.getWindow().getDecorView(), title));
        assertEquals("done", ((DownloadItem) ((List) TorrentManager.torrentsState.getValue()).get(0)).state);
        server.stop();
    }
}
