package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;

// Stand-in for material3's TopAppBar(title, actions): a row with the title and the actions.
public final class TopAppBars {
    public static void bar(String title, ComposableContent actions, UiComposer composer) {
        composer.pushParent(new LinearLayout(composer.getContext()));
        TextView text = new TextView(composer.getContext());
        text.setText(title);
        composer.addView(text);
        if (actions != null) {
            ((Function3) actions).invoke(new tz(), composer, 6);
        }
        composer.popParent();
    }
}
