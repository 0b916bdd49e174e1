/*
 * Starts SiteActivity for one site when invoked as a click handler. The intent carries only the
 * site id, which SiteActivity reads to pick the login page. The kind passed to the constructor is
 * not kept.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sbs.catcher.MainActivity;
import sbs.catcher.SiteActivity;

/** Opens the login page of a site in SiteActivity (no "mode" extra: login, not a page read). */
public final class SessionLink implements Function0 {
    public final MainActivity activity;
    public final String site;

    public SessionLink(MainActivity activity, String site, byte kind) {
        this.activity = activity;
        this.site = site;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        activity.startActivity(new Intent(activity, SiteActivity.class).putExtra("site", this.site));
        return Unit.INSTANCE;
    }
}
