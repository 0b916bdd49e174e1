/*
 * Reads the Context from the composer's local, then shows a Dialogs.alert with the help title and
 * text and passes onDismiss through to it.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import sbs.catcher.R;

/** The help dialog the top bar's menu opens. */
public final class HelpDialog {
    public static void open(Function0 onDismiss, UiComposer composer, int changed) {
        Context context = (Context) composer.consume(AndroidLocals.context);
        Dialogs.alert(context.getString(R.string.g_help), context.getString(R.string.g_help_text), null, onDismiss, null, composer);
    }
}
