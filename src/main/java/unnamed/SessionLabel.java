/*
 * Composes the login button's text for one site. The site id is localized through the composer,
 * then formatted into the activity's g_login_site string.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import sbs.catcher.MainActivity;
import sbs.catcher.R;

/** Label of the button that opens the login of the site a failed download needs a session for. */
public final class SessionLabel implements Function3 {
    public final String site;
    public final MainActivity activity;

    public SessionLabel(String site, MainActivity activity, byte kind) {
        this.site = site;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer c = (UiComposer) composerArg;
        int i = (Integer) changedArg;
        // This is the same skip rule as the other button labels: the text is built only when
        // shouldExecute allows it, and otherwise the earlier group is kept.
        if (c.shouldExecute(i & 1, (i & 17) != 16)) {
            String label = DownloadMessages.localizedString(this.site, c);
            Texts.text(this.activity.getString(R.string.g_login_site, label), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
