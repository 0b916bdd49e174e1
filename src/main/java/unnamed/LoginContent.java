/*
 * Composable lambda body that draws one button label, the localized platform name put into the
 * g_open_site format string, or skips when nothing changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import sbs.catcher.MainActivity;
import sbs.catcher.R;

/**
 * Label of the button that opens a platform's page for its cookies: kind 0 Douyin, kind 1
 * Xiaohongshu.
 */
public final class LoginContent implements Function3 {
    public final MainActivity activity;
    public final byte kind;

    public LoginContent(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer c = (UiComposer) composerArg;
        int i = (Integer) changedArg;
        if (c.shouldExecute(i & 1, (i & 17) != 16)) {
            // The numbering differs from LoginAction's: here kind 0 is Douyin and every other kind
            // is Xiaohongshu.
            String site = DownloadMessages.localizedString(this.kind == 0 ? "douyin" : "xiaohongshu", c);
            Texts.text(this.activity.getString(R.string.g_open_site, site), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
