/*
 * Drives AboutActivity under Robolectric and checks its texts, notice dialog, link handling and
 * back button by finding views through their labels.
 */
package sbs.catcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The About screen shows the version and the licences, opens its dialog and hands links on. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    private static View find(AboutActivity about, String label) {
        return Launch.find(about.getWindow().getDecorView(), label);
    }

    @Test
    public void aboutScreen() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Launch.settle(100);
        assertNotNull(find(about, "Version 1.0"));
        String licenses;
        // The test reads the same asset the screen uses, so every paragraph separated by a blank
        // line must appear as its own view.
        try (InputStream in = about.getAssets().open("licenses.txt")) {
            licenses = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String paragraph : licenses.split("\n\\s*\n")) {
            assertNotNull(paragraph, find(about, paragraph));
        }
        // Launch.settle after each click lets the composition catch up before the next lookup.
        find(about, "Notice").performClick();
        Launch.settle(100);
        assertNotNull(find(about, about.getString(R.string.about_notice)));
        find(about, "OK").performClick();
        Launch.settle(100);
        // After OK the notice text is gone, which shows the dialog closed.
        assertEquals(null, find(about, about.getString(R.string.about_notice)));

        find(about, "https://ffmpeg.org").performClick();
        // Clicking a link must start a VIEW intent that carries that link as its data.
        Intent view = Shadows.shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://ffmpeg.org", view.getDataString());
        // A link nothing can open leaves the screen as it is.
        Shadows.shadowOf(about.getApplication()).checkActivities(true);
        // With checkActivities(true), starting an activity that has no handler throws, so openLink
        // must catch that and leave the activity running.
        about.openLink("nothing:here");
        assertFalse(about.isFinishing());

        find(about, "Back").performClick();
        // Back finishes the activity.
        assertTrue(about.isFinishing());
    }
}
