package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Stand-in for Compose's ComposableLambdaImpl(key, tracked, block): runs its block (a Function2, or a Function3
// when called with a receiver scope) inside a restart group with its key.
public class ComposableBlock implements ComposableContent {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public Object invoke(Object composer, Object changed) {
        ComposerState c = (ComposerState) composer;
        c.startRestartGroup(key);
        Object result = ((Function2) block).invoke(c, changed);
        // The scope it returns is dropped, unlike ComposableLambdaImpl, which stores this block in
        // it so the block can run again.
        c.endRestartGroup();
        return result;
    }

    public Object invoke(Object scope, Object composer, Object changed) {
        ComposerState c = (ComposerState) composer;
        c.startRestartGroup(key);
        Object result = ((Function3) block).invoke(scope, c, changed);
        c.endRestartGroup();
        return result;
    }

    public void render(ComposerState composer, int changed) {
        invoke(composer, changed);
    }
}
