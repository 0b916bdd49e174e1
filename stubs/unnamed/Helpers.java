package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stand-in for Compose and Kotlin helpers the Kotlin library code calls: rememberComposableLambda,
// listOf, CompositionLocalProvider, a remembered slot spec, SubcomposeLayout (its measure policy
// composes the slots in place) and Modifier.layout (modifiers change nothing here).
public final class Helpers {
    public static ComposableBlock composableLambda(int key, Object block, UiComposer composer) {
        return (ComposableBlock) Objects2.composableLambda(key, block, composer);
    }

    public static List<String> listOfPath(String path) {
        return Collections.singletonList(path);
    }

    public static void provideLocal(LocalBinding binding, Object content, UiComposer composer, int changed) {
        composer.provide(binding.key, binding.value, content);
    }

    public static void provideLocals(LocalBinding[] bindings, Object content, UiComposer composer, int changed) {
        provideFrom(bindings, 0, content, composer);
    }

    static Object provideFrom(LocalBinding[] bindings, int i, Object content, UiComposer composer) {
        if (i == bindings.length) {
            return ((Function2) content).invoke(composer, 0);
        }
        composer.provide(bindings[i].key, bindings[i].value, (Function2) (c, changed) -> provideFrom(bindings, i + 1, content, composer));
        return Unit.INSTANCE;
    }

    /**
     * Returns the spec as given and keeps no slot, where remember would hold the first value
     * across passes.
     */
    public static Object rememberSpec(Object spec, UiComposer composer, int changed) {
        return spec;
    }

    public static void subcompose(Object state, Function2 measurePolicy, UiComposer composer, int changed) {
        measurePolicy.invoke(composer, 0);
    }

    public static UiModifier withLayout(UiModifier modifier, Content block) {
        return modifier;
    }
}
