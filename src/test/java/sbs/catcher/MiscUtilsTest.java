/*
 * Runs MainActivity with the debug-only probe, arg and env extras and checks what each probe
 * writes under the log tag probe. The @Before step resets app statics through SystemParts.register
 * and marks the application debuggable. The probe helper then starts the activity and polls
 * ShadowLog until that probe's ok or failed line appears. The tests cover the exec, ytdlp and core
 * probes against a LocalServer, an unknown probe name, and the env extra, which a release build
 * ignores and a debug build applies once per process.
 */
package sbs.catcher;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The "probe" and "env" extras of a debuggable build, given to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MiscUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void debugBuild() throws Exception {
        SystemParts.register();
        // A debug build's package manager reports the app as debuggable.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
    }

    /** Starts MainActivity with the extras and returns the probe's log once it has ended. */
    private List<String> probe(String name, String arg, String env) throws Exception {
        // Clearing first stops lines from an earlier probe of the same name from ending the wait
        // at once.
        ShadowLog.clear();
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("probe", name).putExtra("arg", arg).putExtra("env", env)).setup();
        List<String> lines = new ArrayList<>();
        // Polls at most 300 times with 100 ms settles, about 30 seconds, and stops early on "name
        // ok" or any line starting with "name failed". The list is rebuilt from the whole log each
        // round rather than appended to.
        for (int i = 0; i < 300 && !lines.contains(name + " ok") && lines.stream().noneMatch(l -> l.startsWith(name + " failed")); i++) {
            Launch.settle(100);
            lines.clear();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("probe")) lines.add(item.msg);
        }
        // After the limit it returns whatever was logged, so a hung probe shows up as a failed
        // contains check in the caller.
        return lines;
    }

    @Test
    public void probeRunsTheProcessThenDownloadsAndSaves() throws Exception {
        List<String> exec = probe("exec", null, null);
        assertTrue(exec.toString(), exec.contains("  probe args: a b"));
        assertTrue(exec.contains("  probe dir: " + app.getCacheDir().getCanonicalPath()));
        assertTrue(exec.contains("  TMPDIR=" + app.getCacheDir().getPath()));
        assertTrue(exec.contains("exec ok"));

        // 200,000 zero bytes, the exact size the ytdlp probe's report line must end with.
        File dir = Files.createTempDirectory("probe").toFile();
        Files.write(new File(dir, "clip.mp4").toPath(), new byte[200_000]);
        LocalServer server = new LocalServer(dir, 0);
        List<String> ytdlp = probe("ytdlp", server.url("clip.mp4"), null);
        assertTrue(ytdlp.toString(), ytdlp.stream().anyMatch(l -> l.startsWith("  [info] would download clip.mp4: ") && l.endsWith(" 200000 bytes")));
        assertTrue(ytdlp.contains("ytdlp ok"));
        // A file the server lacks makes the process exit with code 1, which the probe reports as
        // its failed line.
        assertTrue(probe("ytdlp", server.url("gone.mp4"), null).contains("ytdlp failed: java.lang.IllegalStateException: yt-dlp exited 1"));
        assertTrue(probe("ytdlp", null, null).contains("ytdlp failed: java.lang.IllegalStateException: arg needed"));
        List<String> core = probe("core", "see " + server.url("clip.mp4"), null);
        // Stopped only after the core probe, the last one that fetches from the server.
        server.stop();
        assertTrue(core.toString(), core.contains("submitted 1 task(s)"));
        assertTrue(core.contains("clip.mp4 [done]  0/0 MB "));
        assertTrue(core.contains("  saved Movies/Catcher/clip.mp4 content://media/external_primary/video/media/1"));
        assertTrue(core.contains("core ok"));
        assertTrue(probe("nope", null, null).contains("nope failed: java.lang.IllegalStateException: unknown probe nope"));
    }

    @Test
    public void envExtraReachesTheProcessesStartedAfterIt() throws Exception {
        // A release build ignores both extras.
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        ShadowLog.clear();
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("probe", "nope").putExtra("env", "PROBE_WORD=ignored")).setup();
        // No ok or failed line is expected here, so a fixed 500 ms settle is the window in which
        // any probe output would have appeared.
        Launch.settle(500);
        assertTrue(ShadowLog.getLogsForTag("probe").isEmpty());
        // A debug build sets it once per process; a process started afterwards sees it, and a second value is ignored.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // Only the first "=" separates name from value, so the value set here is "hello=there".
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("env", "PROBE_WORD=hello=there")).setup();
        // The probe's own env extra, PROBE_WORD=again, loses to the value already set earlier in
        // this process.
        assertTrue(probe("exec", null, "PROBE_WORD=again").contains("  PROBE_WORD=hello=there"));
    }
}
