/*
 * Checks that MainActivity's colours follow the system night mode. For each mode it shares a link
 * to a file the server lacks and waits until the card shows the failed state. It then compares the
 * header's text colour with the light or dark container colour from DownloadMessages.
 */
package sbs.catcher;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DownloadMessages;

/** The screens take the light or the dark colour scheme from the system's night mode. */
@RunWith(RobolectricTestRunner.class)
public class HostTest {
    @Test
    public void themeFollowsNightMode() throws Exception {
        LocalServer server = new LocalServer(Files.createTempDirectory("host").toFile(), 0);
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, server.url("gone.mp4"));
        // Each pass sets the qualifier and then builds a fresh activity, so the second activity
        // reads its resources under night mode.
        for (String mode : new String[]{"notnight", "night"}) {
            RuntimeEnvironment.setQualifiers("+" + mode);
            SystemParts.register();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, share).setup().get();
            // A card's header is drawn in the scheme's primary colour.
            String failed = "Web · " + main.getString(R.string.state_failed);
            // The header text is the source label joined to the failed state string, and it
            // appears only after the request for the missing file has failed.
            Launch.settleUntil(10000, () -> Launch.find(main.getWindow().getDecorView(), failed) != null);
            TextView header = (TextView) Launch.find(main.getWindow().getDecorView(), failed);
            long primary = mode.equals("night") ? DownloadMessages.darkContainerColor : DownloadMessages.lightContainerColor;
            // The colour constant is a long; only its upper 32 bits are compared with the header's
            // int text colour.
            assertEquals((int) (primary >>> 32), header.getCurrentTextColor());
        }
        server.stop();
    }
}
