/*
 * Two-argument composable body whose kind picks what it renders: 0 draws a menu from a marker
 * function and menu state, 1 renders source content with a token, and any other kind runs two
 * availability effects before the host renders its content. first and second carry the captured
 * values for that body, and content is passed to every renderer. The second invoke argument is
 * read as an int, but only the last branch acts on it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SlotLambda extends ArityLambda implements Function2 {
    public final byte kind;

    public final Object first;
    public final Object second;

    public final ComposableContent content;

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (kind) {
            case 0: {
                final UiComposer composer = (UiComposer)p0;
                ((Number)p1).intValue();

                final Function0 marker = (Function0) first;
                final MenuState menu = (MenuState) second;

                ComposeHelpers.renderMenu(
                    marker,
                    menu,
                    this.content,
                    composer,
                    LifecycleUtils.changedFlags(385)
                );

                return Unit.INSTANCE;
            }
            case 1: {
                final UiComposer composer = (UiComposer)p0;
                ((Number)p1).intValue();

                final SourceHandle source = (SourceHandle) first;
                final NamedToken events = (NamedToken) second;

                SourceContent.render(
                    source,
                    events,
                    this.content,
                    composer,
                    LifecycleUtils.changedFlags(1)
                );

                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer)p0;
                int changed = ((Number)p1).intValue();

                Availability availability = (Availability) first;
                ContentHost content = (ContentHost) second;

                // The skip decision comes from the change bits: changed = 2 passes 0 and false,
                // changed = 3 passes 1 and true; when shouldExecute returns false, the group is
                // skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    final SourceHandle source = availability.source;

                    boolean changed1 = composer.changed(availability);
                    Object v = composer.rememberedValue();

                    // The first effect is rebuilt only when availability changed or nothing was
                    // remembered yet; otherwise the remembered handler is reused.
                    if (changed1 || v == ComposerSentinel.EMPTY) {
                        v = new AvailabilityEffect(availability, null, (byte)0);
                        composer.updateRememberedValue(v);
                    }

                    Function2 handler = (Function2)v;
                    ComposeHelpers.runEffect(handler, composer, source);

                    boolean changed2 = composer.changed(availability);
                    v = composer.rememberedValue();

                    // The second effect follows the same pattern and differs only in its last
                    // constructor argument, 1 instead of 0.
                    if (changed2 || v == ComposerSentinel.EMPTY) {
                        v = new AvailabilityEffect(availability, null, (byte)1);
                        composer.updateRememberedValue(v);
                    }

                    handler = (Function2)v;
                    ComposeHelpers.runEffect(handler, composer, source);

                    // Both effects are started with the availability's source before the host
                    // renders.
                    content.render(source, this.content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * kind selects the branch in invoke: 0 for the menu, 1 for source content, anything else for
     * availability.
     */
    public SlotLambda(
        Object p0,
        Object p1,
        ComposableContent function,
        int iterator,
        byte kind
    ) {
        super(2);
        this.kind = kind;
        this.first = p0;
        this.second = p1;
        this.content = function;
    }

    /**
     * Always takes the availability branch, because kind is set to 2.
     */
    public SlotLambda(Availability availability, ContentHost content, ComposableContent e) {
        super(2);
        kind = 2;
        this.first = availability;
        this.second = content;
        this.content = e;
    }
}
