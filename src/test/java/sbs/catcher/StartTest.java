/*
 * Starts MainActivity once after resetting statics and checks three start-up effects in its files
 * directory. python/VERSION must match the VERSION entry of the python.zip asset, and cacert.pem
 * must hold a PEM certificate. bin/yt-dlp must be a symbolic link to libytdlp.so in
 * nativeLibraryDir.
 */
package sbs.catcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start-up: the bundled Python is unpacked, the system's certificates are exported and the bundled programs are linked. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startUpUnpacksAndLinksTheBundledFiles() throws Exception {
        SystemParts.register();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File files = activity.getFilesDir();
        try (InputStream asset = activity.getAssets().open("python.zip"); ZipInputStream zip = new ZipInputStream(asset)) {
            while (!zip.getNextEntry().getName().equals("VERSION")) zip.closeEntry();
            assertEquals(new String(zip.readAllBytes()), Files.readString(new File(files, "python/VERSION").toPath()));
        }
        assertTrue(Files.readString(new File(files, "cacert.pem").toPath()).contains("-----BEGIN CERTIFICATE-----\n"));
        // readSymbolicLink throws if bin/yt-dlp is a plain file, so this also proves that a link
        // was made.
        assertEquals(new File(activity.getApplicationInfo().nativeLibraryDir, "libytdlp.so").toPath(),
                Files.readSymbolicLink(new File(files, "bin/yt-dlp").toPath()));
    }
}
