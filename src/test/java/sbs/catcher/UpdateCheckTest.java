/*
 * Walks the settings dialog's update banner through its states by pointing the url entry of the
 * update preferences at different addresses. A socket that never answers gives "checking", then
 * "failed". An update.json with the running version gives "up to date", and a newer version gives
 * its size and a download button. Pressing that button must add the APK's address to
 * TorrentManager.torrents. The shown helper polls for up to 10 seconds because the check runs in
 * the background, while click settles 300 ms after each press.
 */
package sbs.catcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.TorrentManager;

/** The settings dialog's update banner in each of its states, and its download button. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private static View find(MainActivity main, String label) {
        return Launch.find(main.getWindow().getDecorView(), label);
    }

    private static void click(MainActivity main, String label) throws Exception {
        View view = find(main, label);
        assertNotNull(label, view);
        view.performClick();
        Launch.settle(300);
    }

    /** The view with this text, once the check running in the background shows it. */
    private static View shown(MainActivity main, String label) throws Exception {
        Launch.settleUntil(10000, () -> find(main, label) != null);
        // Returns null if the text never appears, and the callers' assertNotNull turns that into a
        // failure.
        return find(main, label);
    }

    private static void setAddress(MainActivity main, String url) {
        // commit writes synchronously, so the next check already reads the new address.
        main.getSharedPreferences("update", 0).edit().putString("url", url).commit();
    }

    @Test
    public void updateBanner() throws Exception {
        File dir = Files.createTempDirectory("update").toFile();
        LocalServer server = new LocalServer(dir, 0);
        Files.writeString(new File(dir, "app.apk").toPath(), "apk");
        SystemParts.register();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launch.settle(100);
        // An address that never answers: checking; once it is gone, the check failed.
        ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        setAddress(main, "http://127.0.0.1:" + silent.getLocalPort() + "/update.json");
        click(main, "More");
        click(main, "Settings");
        assertNotNull(find(main, main.getString(R.string.update_checking)));
        // Closing the socket ends the pending connection, so the check fails and shows the failed
        // text with the current version 1.0.
        silent.close();
        assertNotNull(shown(main, main.getString(R.string.update_failed, "1.0")));
        // The same version: up to date.
        Files.writeString(new File(dir, "update.json").toPath(), "{\"version\":\"1.0\",\"size\":1048576,\"url\":\"" + server.url("app.apk") + "\"}");
        setAddress(main, server.url("update.json"));
        click(main, main.getString(R.string.update_check_again));
        assertNotNull(shown(main, main.getString(R.string.update_current, "1.0")));
        // A newer version: its size, and a button that downloads it.
        Files.writeString(new File(dir, "update.json").toPath(), "{\"version\":\"1.10\",\"size\":1048576,\"url\":\"" + server.url("app.apk") + "\"}");
        click(main, main.getString(R.string.update_check_again));
        assertNotNull(shown(main, main.getString(R.string.update_new, "1.10", "1.0 MB", "1.0")));
        click(main, main.getString(R.string.update_download));
        String apk = server.url("app.apk");
        // The download is added asynchronously, hence the wait of up to 5 seconds for an item
        // whose url is the APK address.
        assertTrue(Launch.settleUntil(5000, () -> TorrentManager.torrents.values().stream().anyMatch(i -> i.url.equals(apk))));
        server.stop();
    }
}
