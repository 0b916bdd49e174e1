/*
 * show builds an AlertDialog from three instances of this class. The OK slot is kind 0, holding
 * the onDismiss action; the title and the text are kind 1, each holding a string resource id. The
 * same onDismiss is both the dialog's dismiss action and OK's action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sbs.catcher.R;

/**
 * The About screen's notice dialog. As a lambda, chosen by kind: 0 its OK button, 1 a text of the
 * string resource held in subject.
 */
public final class AboutDialog implements Function2 {
    public final Object subject;
    public final byte kind;

    public AboutDialog(Object subject, byte kind) {
        this.subject = subject;
        this.kind = kind;
    }

    public static final void show(Function0 onDismiss, UiComposer composer, int changed) {
        UiComposer c = (UiComposer) composer;
        // Resource ids are boxed as Integer into subject and resolved only when the text is drawn.
        AlertDialogs.alert(onDismiss, Objects2.composableLambda(-427019570, new AboutDialog(onDismiss, (byte) 0), c), null, null, null,
                Objects2.composableLambda(-427019571, new AboutDialog(R.string.about_notice_title, (byte) 1), c),
                Objects2.composableLambda(-427019572, new AboutDialog(R.string.about_notice, (byte) 1), c),
                0L, 0L, 0L, 0L, null, c, 0, 0);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        if (this.kind == 0) {
            // subject is the onDismiss given to show, so OK closes the dialog the same way as
            // dismissing it.
            Buttons.button((Function0) this.subject, null, true, null, null, null, new ToolbarActionHandler((byte) 10), composer, 805306368, 510);
        } else {
            // The string is looked up through the composer, so it follows the composition's
            // resources.
            Texts.text(StringResources.getString((Integer) this.subject, composer), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
