package unnamed;

import android.content.Intent;
import android.content.IntentSender;

// Stand-in for androidx.activity's IntentSenderRequest.
public final class SenderRequest {
    public final IntentSender sender;
    public final Intent fillIn;
    public final int flagsMask;
    public final int flagsValues;

    public SenderRequest(IntentSender sender, Object fillIn, int flagsMask, int flagsValues) {
        this.sender = sender;
        // A fillIn that is not an Intent throws ClassCastException here; androidx types it as
        // Intent.
        this.fillIn = (Intent) fillIn;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }
}
