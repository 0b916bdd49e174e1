package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

// Stand-in for androidx.activity's ActivityResultContracts, merged: kind 0 StartActivityForResult (an
// Intent), 1 RequestPermission (a permission name), 2 StartIntentSenderForResult (a SenderRequest).
public final class ResultContract {
    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }

    public void start(Activity activity, int requestCode, Object input) throws IntentSender.SendIntentException {
        // Starts on the Activity directly with a request code, whereas androidx.activity routes
        // the launch through its ActivityResultRegistry.
        switch (kind) {
            case 1:
                activity.requestPermissions(new String[]{(String) input}, requestCode);
                return;
            case 2:
                SenderRequest request = (SenderRequest) input;
                activity.startIntentSenderForResult(request.sender, requestCode, request.fillIn, request.flagsMask, request.flagsValues, 0);
                return;
            default:
                activity.startActivityForResult((Intent) input, requestCode);
        }
    }
}
