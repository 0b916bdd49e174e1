/*
 * Composes the retry button's text from the g_retry resource. The constructor arguments are not
 * kept, so every instance draws the same thing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import sbs.catcher.R;

/**
 * Label of the download card's retry button. The item is not read: every item gets the same
 * label.
 */
public final class RetryContent implements Function3 {
    public RetryContent(DownloadItem item, byte kind) {
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer c = (UiComposer) composerArg;
        int i = (Integer) changedArg;
        // The second argument is false only when bit 4 of the changed flags is set and bit 0 is
        // clear. When shouldExecute returns false, skipToGroupEnd keeps the earlier output.
        if (c.shouldExecute(i & 1, (i & 17) != 16)) {
            Texts.text(StringResources.getString(R.string.g_retry, c), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
