/*
 * Drives one HTTP download of a 101 MiB file, given to MainActivity as shared text, through the
 * metered-network guard. The item must reach the paused state with the prompt shown, and after OK
 * is pressed it must resume without prompting again. The helpers item and state re-read the first
 * entry of TorrentManager.torrentsState on every call, so each poll sees the latest list.
 * SystemParts.register runs before the activity is built so the guard and the manager start from
 * reset statics.
 */
package sbs.catcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

/** On a metered network (Robolectric's default: mobile data) a download over 100 MiB is paused
 *  and prompts once; OK lets it go on. */
@RunWith(RobolectricTestRunner.class)
public class MeteredTest {
    /**
     * Returns null while the list is empty, which is the case until the shared link has become a
     * download.
     */
    private static DownloadItem item() {
        List items = (List) TorrentManager.torrentsState.getValue();
        return items.isEmpty() ? null : (DownloadItem) items.get(0);
    }

    /**
     * A missing item maps to the empty string, so the polling lambdas can call equals without a
     * null check.
     */
    private static String state() {
        return item() == null ? "" : item().state;
    }

    @Test
    public void largeDownloadOnMeteredNetworkWaitsForTheUser() throws Exception {
        File dir = Files.createTempDirectory("metered").toFile();
        try (RandomAccessFile big = new RandomAccessFile(new File(dir, "big.bin"), "rw")) {
            // 101L << 20 is 101 × 1,048,576 = 105,906,176 bytes, just over 100 MiB, and setLength
            // sizes the file without writing its data.
            big.setLength(101L << 20);
        }
        LocalServer server = new LocalServer(dir, 0);
        SystemParts.register();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, server.url("big.bin"))).setup().get();
        // Waits for the first report of the size; 101 MiB can take a while on a loaded machine.
        Launch.settleUntil(10000, () -> state().equals("paused"));
        assertEquals("paused", state());
        String title = main.getString(R.string.g_metered_title), ok = main.getString(R.string.ok);
        assertNotNull(Launch.find(main.getWindow().getDecorView(), title));
        // Recorded so the later wait proves that bytes arrive after the click, not only that the
        // state changed.
        long pausedAt = item().downloadedBytes;
        Launch.find(main.getWindow().getDecorView(), ok).performClick();
        // It goes on past the point where it stopped, and does not ask again.
        Launch.settleUntil(20000, () -> item().downloadedBytes > pausedAt);
        // Either state passes because the remaining bytes may finish within the wait.
        assertTrue(state().matches("downloading|done"));
        assertTrue(item().downloadedBytes > pausedAt);
        assertNull(Launch.find(main.getWindow().getDecorView(), title));
        server.stop();
    }
}
