package unnamed;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

import java.util.ArrayList;

// Stand-in for androidx.activity's ComponentActivity: activity-result launchers (their request code is their
// index) and the window focus that FocusTrackers reads.
public class BaseActivity extends Activity {
    public final ArrayList<ResultLauncher> launchers = new ArrayList<>();
    public boolean focused;

    public ResultLauncher registerForResult(Object callback, ResultContract contract) {
        // Request codes are list indices from 0, not codes from an androidx registry.
        ResultLauncher launcher = new ResultLauncher(this, launchers.size(), callback, contract);
        launchers.add(launcher);
        return launcher;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode < launchers.size()) {
            // Reads only the first grant result, empty giving false, instead of letting the
            // contract parse it.
            launchers.get(requestCode).deliver(grantResults.length > 0 && grantResults[0] == 0);
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode < launchers.size()) {
            launchers.get(requestCode).deliver(new Instrumentation.ActivityResult(resultCode, data));
        }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        focused = hasFocus;
        ComposerState.invalidate();
    }
}
