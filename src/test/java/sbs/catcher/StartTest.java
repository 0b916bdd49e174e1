package sbs.catcher;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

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
    }
}
