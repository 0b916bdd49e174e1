package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stand-in for the body of MiscUtils.composeContentSlot: composes its content.
public final class ContentSlotBody implements Function2 {
    public final UiModifier modifier;
    public final MutableValue state;
    public final ComposableBlock content;
    public final Object spec;
    public final Factory factory;

    public ContentSlotBody(UiModifier modifier, MutableValue state, ComposableBlock content, Object spec, Factory factory) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.spec = spec;
        this.factory = factory;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only content is used; the other fields are never read, and changed goes as 0.
        content.render((ComposerState) composer, 0);
        return Unit.INSTANCE;
    }
}
