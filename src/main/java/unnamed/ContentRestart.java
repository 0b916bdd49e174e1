package unnamed;

import kotlin.Unit;

/** Restart block of DownloadMessages.themedContent: runs it again with the same content. */
public final class ContentRestart implements i20 {
    public final ComposableContent content;
    public final int changed;

    public ContentRestart(ComposableContent content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        DownloadMessages.themedContent(this.content, (d30) composer, gt.P(this.changed | 1));
        return Unit.INSTANCE;
    }
}
