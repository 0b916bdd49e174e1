package unnamed;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.IntentSender;

import kotlin.jvm.functions.Function1;

// Stand-in for androidx.activity's ActivityResultLauncher: launch starts the contract with its request code;
// BaseActivity hands the result to the callback (a Boolean for a permission, else an ActivityResult).
public final class ResultLauncher {
    public final BaseActivity activity;
    public final int requestCode;
    public final Object callback;
    public final ResultContract contract;

    public ResultLauncher(BaseActivity activity, int requestCode, Object callback, ResultContract contract) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
        this.contract = contract;
    }

    public void launch(Object input) {
        try {
            contract.start(activity, requestCode, input);
        } catch (IntentSender.SendIntentException e) {
            // The failure result is the platform's Instrumentation.ActivityResult, not androidx's
            // ActivityResult.
            deliver(new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, null));
        }
    }

    public void deliver(Object result) {
        ((Function1) callback).invoke(result);
    }
}
