/*
 * Kind 0 draws the bar and builds a kind-1 instance for its actions slot. Kind 1 draws the Back
 * button and builds a kind-2 instance as that button's click. Every kind needs the activity: kinds
 * 0 and 1 for strings, kind 2 to finish it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import sbs.catcher.AboutActivity;
import sbs.catcher.R;

/**
 * The About screen's top bar, chosen by kind: 0 the bar with its title, 1 its actions (a Back
 * button), 2 that button's click, which closes the screen.
 */
public final class AboutTopBar implements Function2, Function3, Function0 {
    public final AboutActivity activity;
    public final byte kind;

    public AboutTopBar(AboutActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Skips the bar when the changed flags show nothing new and skipping is allowed.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TopAppBars.bar(this.activity.getString(R.string.about_title),
                    Objects2.composableLambda(-1408120375, new AboutTopBar(this.activity, (byte) 1), composer), composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        String back = this.activity.getString(R.string.about_back);
        // The button's label reuses AboutContent's kind-2 text role.
        Buttons.button(new AboutTopBar(this.activity, (byte) 2), null, true, null, null, null,
                new AboutContent(back, null, null, null, (byte) 2), composer, 805306368, 510);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // Closing the activity is the whole of Back.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
