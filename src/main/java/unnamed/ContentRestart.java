/*
 * Keeps the content and the flags of one themedContent pass, so the composer can run that pass
 * again with the same content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of DownloadMessages.themedContent: runs it again with the same content. */
public final class ContentRestart implements Function2 {
    public final ComposableContent content;
    public final int changed;

    public ContentRestart(ComposableContent content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The lowest bit is set on the saved flags, and updateChangedFlags adjusts them before
        // themedContent runs again.
        DownloadMessages.themedContent(this.content, (UiComposer) composer, ComposerState.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
