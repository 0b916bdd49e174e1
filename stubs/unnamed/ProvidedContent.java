package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stand-in for the content lambda MiscUtils.composeStatusLabel runs with its registry provided.
public final class ProvidedContent implements Function2 {
    public final ComposableBlock content;
    public final ScopedRegistry registry;
    public final int kind;

    public ProvidedContent(ComposableBlock content, ScopedRegistry registry, int kind) {
        this.content = content;
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The registry is not provided to the content; only the content is rendered.
        content.render((ComposerState) composer, 0);
        return Unit.INSTANCE;
    }
}
