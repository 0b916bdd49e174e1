/*
 * Composable lambda body that shows one text, with the string resource chosen by kind, or skips
 * when the composer reports that nothing it reads has changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import sbs.catcher.R;

/**
 * The logins screen's button labels, chosen by kind: 0 clears a site's login data, 1 clears every
 * site's, 2 opens the site's page to log in.
 */
public final class LinkAction implements Function3 {
    public final Site site;
    public final byte kind;

    public LinkAction(Site site, byte kind) {
        this.site = site;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear; shouldExecute
        // uses it together with bit 0 to decide between drawing and skipping.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // Any kind other than 0 or 1 falls through to the open-page label.
            int label = this.kind == 0 ? R.string.logins_clear : this.kind == 1 ? R.string.logins_clear_all : R.string.logins_open;
            Texts.text(StringResources.string(label, composer), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
