package sbs.catcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void mainScreenShowsItsControls() throws Exception {
        SystemParts.register();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launch.settle(200);
        assertNotNull(Launch.find(activity.getWindow().getDecorView(), "Paste and download"));
        assertNotNull(Launch.find(activity.getWindow().getDecorView(), "Download"));
        // The bundled programs are linked from the unpacked native libraries.
        assertEquals(new File(activity.getApplicationInfo().nativeLibraryDir, "libytdlp.so").toPath(),
                Files.readSymbolicLink(new File(activity.getFilesDir(), "bin/yt-dlp").toPath()));
    }
}
