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

import unnamed.MiscUtils;

/** Jobs 7 and 8: the "probe" and "env" extras of a debuggable build, given to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MiscUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void debugBuild() {
        SystemParts.register();
        // A debug build's package manager reports the app as debuggable.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
    }

    /** Starts MainActivity with the probe extras and returns the probe's log once it has ended. */
    private List<String> probe(String name, String arg) throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("probe", name).putExtra("arg", arg)).setup();
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < 300 && !lines.contains(name + " ok") && lines.stream().noneMatch(l -> l.startsWith(name + " failed")); i++) {
            Launch.settle(100);
            lines.clear();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("probe")) lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void probeRunsTheProcessThenDownloadsAndSaves() throws Exception {
        File lib = new File(app.getApplicationInfo().nativeLibraryDir, "libprobe.so");
        lib.getParentFile().mkdirs();
        Files.writeString(lib.toPath(), "#!/bin/sh\necho \"$@\" in \"$PWD\" \"$TMPDIR\" >&2\n");
        lib.setExecutable(true);
        String cache = app.getCacheDir().getCanonicalPath();
        List<String> exec = probe("exec", null);
        assertTrue(exec.toString(), exec.contains("  a b in " + cache + " " + app.getCacheDir().getPath()));
        assertTrue(exec.contains("exec ok"));

        File dir = Files.createTempDirectory("probe").toFile();
        Files.write(new File(dir, "clip.mp4").toPath(), new byte[200_000]);
        LocalServer server = new LocalServer(dir, 0);
        List<String> core = probe("core", "see " + server.url("clip.mp4"));
        server.stop();
        assertTrue(core.toString(), core.contains("submitted 1 task(s)"));
        assertTrue(core.contains("clip.mp4 [done]  0/0 MB "));
        assertTrue(core.contains("  saved Movies/Catcher/clip.mp4 content://media/external_primary/video/media/1"));
        assertTrue(core.contains("core ok"));
        assertTrue(probe("nope", null).contains("nope failed: java.lang.IllegalStateException: unknown probe nope"));
    }

    @Test
    public void envExtraIsAppliedOncePerProcess() {
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("env", "C2_ENV=a=b")).setup();
        // Robolectric's libc keeps no environment, so the once-per-process flag is what shows.
        assertTrue(MiscUtils.enabled);
    }
}
