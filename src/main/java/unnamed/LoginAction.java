/*
 * Starts SiteActivity from the main activity, with a "site" extra that names the platform.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sbs.catcher.MainActivity;
import sbs.catcher.SiteActivity;

/** Opens a platform's page in SiteActivity for its cookies: kind 1 Douyin, kind 2 Xiaohongshu. */
public final class LoginAction implements Function0 {
    public final MainActivity activity;
    public final byte kind;

    public LoginAction(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        // Only kind 1 gives "douyin"; kind 2 and every other value give "xiaohongshu".
        activity.startActivity(new Intent(activity, SiteActivity.class).putExtra("site", this.kind == 1 ? "douyin" : "xiaohongshu"));
        return Unit.INSTANCE;
    }
}
