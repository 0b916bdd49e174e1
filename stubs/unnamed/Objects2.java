package unnamed;

import android.view.View;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

// Stand-in for merged helpers: Kotlin's Intrinsics (areEqual, throwUninitializedPropertyAccessException),
// listOf, Compose's rememberComposableLambda and material3's HorizontalDivider.
public final class Objects2 {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static List singletonList(File file) {
        return Collections.singletonList(file);
    }

    public static void throwUninitialized(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static ComposableContent composableLambda(int key, Object block, Object composer) {
        return new ComposableBlock(key, true, block);
    }

    public static Object lambda(int key, Object block, Object composer) {
        return new ComposableBlock(key, true, block);
    }

    // A one-pixel grey line.
    public static void divider(Object modifier, float thickness, long color, UiComposer composer, int changed) {
        // The modifier, thickness and color arguments are ignored here; material3's
        // HorizontalDivider draws with the given thickness and color.
        View line = new View(composer.getContext());
        line.setMinimumHeight(1);
        line.setBackgroundColor(0x1F000000);
        composer.addView(line);
    }
}
