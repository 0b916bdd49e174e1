/*
 * Covers page reads made for the core through SiteActivity, the logins screen in settings, and a
 * site download that needs a login first. The serve step gives each test a fresh LocalServer on a
 * temporary directory, reset statics and a started MainActivity. The stop step shuts the server
 * and clears the sites.server property that one test sets. The read helper calls
 * Core$init$4.readPage on its own thread as the core would, builds the SiteActivity that the read
 * starts on the test thread, and settles the looper until the read returns or throws.
 */
package sbs.catcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;

import java.io.File;
import java.util.ArrayDeque;
import java.nio.file.Files;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import sbs.catcher.core.bridge.Bridge;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.TorrentManager;
import unnamed.WebCookies;

/** Page reads for the core, logging in to a site and the logins screen. */
@RunWith(RobolectricTestRunner.class)
public class SitesTest {
    private LocalServer server;
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Kept as a controller so a test can send the activity to the background with pause and stop.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void serve() throws Exception {
        File dir = Files.createTempDirectory("site").toFile();
        Files.writeString(new File(dir, "page.html").toPath(), "<html><head><title>Hello page</title></head><body>Hi</body></html>");
        server = new LocalServer(dir, 0);
        SystemParts.register();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        Launch.settle(100);
        // Drops activity starts made during setup, so read's polling for the next started activity
        // sees only the one its read asks for.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("sites.server");
    }

    /** Asks for a read as the core does, from its own thread, and opens the SiteActivity it starts. */
    private String read(String js) throws Throwable {
        // Runs off the test thread because readPage blocks until an answer or a timeout, while the
        // page can only load on the looper that this thread settles.
        FutureTask<String> read = new FutureTask<>(() -> new Core$init$4().readPage("douyin", server.url("page.html"), js));
        new Thread(read).start();
        Intent intent;
        // Also ends when the read finishes without starting anything, as when it fails at once.
        while ((intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null && !read.isDone()) {
            Thread.sleep(10);
        }
        if (intent != null) {
            assertEquals("read", intent.getStringExtra("mode"));
            // Building the activity here loads the page and runs the script on the test thread.
            Robolectric.buildActivity(SiteActivity.class, intent).setup();
        }
        while (!read.isDone()) {
            // Settling the main looper delivers the page's callbacks, which carry the result the
            // background read waits for.
            Launch.settle(20);
        }
        try {
            return read.get();
        } catch (ExecutionException e) {
            // Unwraps the ExecutionException so callers see readPage's own exception and message.
            throw e.getCause();
        }
    }

    @Test
    public void readReturnsTheScriptsAnswer() throws Throwable {
        assertEquals("Hello page", read("document.title"));
    }

    @Test
    public void readWithoutAnswerTimesOut() throws Throwable {
        try {
            read("navigator.userAgent");
            fail();
        } catch (Exception e) {
            assertEquals(app.getString(R.string.site_read_timeout), e.getMessage());
        }
    }

    @Test
    public void readInBackgroundIsRefused() {
        // Once the activity is stopped, readPage throws at once, so it can be called directly on
        // the test thread without a helper thread.
        main.pause().stop();
        try {
            new Core$init$4().readPage("douyin", server.url("page.html"), "document.title");
            fail();
        } catch (Exception e) {
            assertEquals(app.getString(R.string.site_read_background), e.getMessage());
        }
    }

    private static void click(Activity activity, String label) throws Exception {
        View view = Launch.find(activity.getWindow().getDecorView(), label);
        assertNotNull(label, view);
        view.performClick();
        // The 100 ms settle lets the click's effects reach the views before the next lookup.
        Launch.settle(100);
    }

    private static boolean shows(Activity activity, String text) {
        return Launch.find(activity.getWindow().getDecorView(), text) != null;
    }

    @Test
    public void loginsScreenOpensSitesAndClearsLogins() throws Exception {
        MainActivity main = this.main.get();
        click(main, "More");
        click(main, "Settings");
        assertTrue(shows(main, "Douyin · Not logged in"));
        // Open: SiteActivity for douyin, in login mode.
        click(main, "Open the login page");
        // A login start carries the site id and no mode extra, unlike a read start, whose mode is
        // "read".
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("douyin", open.getStringExtra("site"));
        assertEquals(null, open.getStringExtra("mode"));
        // Log in on the page, then Done saves the session.
        CookieManager.getInstance().setCookie("https://www.douyin.com/", "sid=abc");
        SiteActivity site = Robolectric.buildActivity(SiteActivity.class, open).setup().get();
        click(site, "Done");
        assertTrue(site.isFinishing());
        assertTrue(Bridge.hasSession("douyin"));
        Launch.settle(100);
        assertTrue(shows(main, "Douyin · Login saved"));
        // Clear: the session and the cookies go.
        click(main, "Clear login data");
        assertTrue(shows(main, "Login data cleared"));
        assertFalse(Bridge.hasSession("douyin"));
        assertTrue(shows(main, "Douyin · Not logged in"));
        // A session file that can't be deleted is left: the follow-up button clears every site.
        File stuck = new File(main.getFilesDir(), "sessions/douyin/left");
        // mkdirs makes "left" a directory inside the site's session folder, the case described
        // above.
        stuck.mkdirs();
        MutableStateFlow changeCount = WebCookies.changeCount;
        // Raising WebCookies.changeCount by one makes the logins screen refresh and pick up the
        // folder just made before the next clear.
        changeCount.setValue(((Number) changeCount.getValue()).intValue() + 1);
        Launch.settle(100);
        click(main, "Clear login data");
        assertTrue(shows(main, main.getString(R.string.logins_file_left)));
        // Removing the folder first lets the clear-all step succeed, so its toast reports the
        // logins cleared.
        stuck.delete();
        click(main, "Clear all site data");
        assertEquals(main.getString(R.string.logins_cleared), ShadowToast.getTextOfLatestToast());
        assertFalse(Bridge.hasSession("douyin"));
        assertFalse(shows(main, "Clear all site data"));
    }

    /** From the start: a site link that needs a login, the login page, then the page read and the download with the session. */
    @Test
    public void siteDownloadLogsInReadsItsPageAndSaves() throws Exception {
        File site = new File(server.root, "www.douyin.com");
        new File(site, "video").mkdirs();
        new File(site, "media").mkdirs();
        Files.writeString(new File(site, "index.html").toPath(), "<html><body>Logged in</body></html>");
        Files.writeString(new File(site, "index.html.set-cookie").toPath(), "sid=7; Path=/");
        // video/1 points at a media file and video/2 has none, giving one saved download and one
        // "no media" message.
        Files.writeString(new File(site, "video/1").toPath(), "<html><body><video src=\"/media/clip.mp4\"></video></body></html>");
        Files.writeString(new File(site, "video/2").toPath(), "<html><body>No media</body></html>");
        Files.write(new File(site, "media/clip.mp4").toPath(), new byte[100_000]);
        Files.writeString(new File(site, "media/clip.mp4.cookie").toPath(), "sid=7");
        // The base address without its trailing slash, so site addresses resolve against the local
        // server; the stop step clears it.
        System.setProperty("sites.server", server.url("").replaceFirst("/$", ""));
        // A fresh deque with the existing MainActivity controller on top, so Launch.top returns it
        // until the login SiteActivity is shown over it.
        Launch.screens = new ArrayDeque<>();
        Launch.screens.push(this.main);
        MainActivity main = (MainActivity) Launch.top();
        // Both links go in one call, separated by a space, and each becomes its own download.
        TorrentManager.addMagnet(main, "https://www.douyin.com/video/1 https://www.douyin.com/video/2", false);
        Launch.settle(300);
        click(main, main.getString(R.string.g_login_site, "Douyin"));
        assertEquals("douyin", ((SiteActivity) Launch.top()).site.id);
        click(Launch.top(), "Done");
        // Done returns to MainActivity, and both downloads then go on with the saved session.
        assertEquals(main, Launch.top());
        assertTrue(Launch.settleUntil(15000, () -> shows(main, main.getString(R.string.saved_to, "Movies/Catcher/clip.mp4"))));
        assertTrue(Launch.settleUntil(15000, () -> shows(main, "No video or audio found in the page")));
    }
}
