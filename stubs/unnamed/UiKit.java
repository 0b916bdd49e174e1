package unnamed;

import android.widget.LinearLayout;

import java.io.BufferedReader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Stand-in for a merged class: material3's Scaffold (a vertical LinearLayout with the top bar, then
// the content), runtime's mutableStateOf and kotlin.io's readText.
public final class UiKit {
    public static Object mutableStateOf(Object value) {
        return new ObservableState(value, null);
    }

    public static Object mutableValue(boolean value) {
        return mutableStateOf(value);
    }

    public static String readText(BufferedReader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    /**
     * Unlike material3's Scaffold, this ignores the bottom bar, snackbar host, floating button,
     * colours and insets, and always passes the content zero padding.
     */
    public static void scaffold(Object modifier, ComposableContent topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, ComposableContent content, UiComposer composer, int changed) {
        LinearLayout scaffold = new LinearLayout(composer.getContext());
        scaffold.setOrientation(LinearLayout.VERTICAL);
        composer.pushParent(scaffold);
        ((Function2) topBar).invoke(composer, 6);
        ((Function3) content).invoke(new PaddingSpec(0.0F, 0.0F, 0.0F, 0.0F), composer, 6);
        composer.popParent();
    }
}
