package sbs.catcher;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DownloadMessages;

/** Job 39: the screens take the light or the dark colour scheme from the system's night mode. */
@RunWith(RobolectricTestRunner.class)
public class HostTest {
    @Test
    public void themeFollowsNightMode() throws Exception {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "http://127.0.0.1:9/x.mp4");
        for (String mode : new String[]{"notnight", "night"}) {
            RuntimeEnvironment.setQualifiers("+" + mode);
            SystemParts.register();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, share).setup().get();
            Launch.settle(500);
            // A card's header is drawn in the scheme's primary colour.
            TextView header = (TextView) Launch.find(main.getWindow().getDecorView(), "Web · " + main.getString(R.string.state_failed));
            long primary = mode.equals("night") ? DownloadMessages.darkContainerColor : DownloadMessages.lightContainerColor;
            assertEquals((int) (primary >>> 32), header.getCurrentTextColor());
        }
    }
}
