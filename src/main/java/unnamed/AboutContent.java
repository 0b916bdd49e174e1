/*
 * One class serves three roles, told apart by kind. The kind-0 body builds a kind-1 instance for
 * each link's click and a kind-2 instance for each label, so only kind 0 uses licenses and
 * dialogShown. Kinds 1 and 2 carry their string in versionName and leave the other fields null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import sbs.catcher.AboutActivity;
import sbs.catcher.R;

/**
 * The About screen's body and its pieces, chosen by kind: 0 the version, the licence paragraphs
 * with a button for each link in them, and the notice button; 1 a link's click, handed to
 * openLink; 2 a button label. For kinds 1 and 2 versionName holds the link or the label.
 */
public final class AboutContent implements Function3, Function0 {
    public final String versionName;
    public final AboutActivity activity;
    public final ArrayList licenses;
    public final MutableValue dialogShown;
    public final byte kind;

    public AboutContent(String versionName, AboutActivity activity, ArrayList licenses, MutableValue dialogShown, byte kind) {
        this.versionName = versionName;
        this.activity = activity;
        this.licenses = licenses;
        this.dialogShown = dialogShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Follows the composer's changed flags: when they show nothing changed and skipping is
        // allowed, the body is skipped.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // A label needs only its text; activity is null in these instances.
        if (this.kind == 2) {
            Texts.text(this.versionName, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return Unit.INSTANCE;
        }
        UiComposer c = (UiComposer) composer;
        Texts.text(this.activity.getString(R.string.about_version, this.versionName), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        Pattern link = Pattern.compile("https?://\\S+");
        for (Object paragraph : this.licenses) {
            Texts.text((String) paragraph, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            Matcher matcher = link.matcher((String) paragraph);
            // Each link found in a paragraph gets its own button under that paragraph, in order. A
            // paragraph with no link gets none.
            while (matcher.find()) {
                String url = matcher.group();
                // The click instance carries the url and the activity; the label instance carries
                // only the url as its text.
                Buttons.button(new AboutContent(url, this.activity, null, null, (byte) 1), null, true, null, null, null,
                        new AboutContent(url, null, null, null, (byte) 2), c, 805306368, 510);
            }
        }
        // The last button hands dialogShown to a DismissAction and is labelled with the notice
        // title.
        Buttons.button(new DismissAction(this.dialogShown, (byte) 0), null, true, null, null, null,
                new AboutContent(this.activity.getString(R.string.about_notice_title), null, null, null, (byte) 2), c, 805306368, 510);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // For kind 1, versionName holds the url.
        this.activity.openLink(this.versionName);
        return Unit.INSTANCE;
    }
}
