package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Stand-in for material3's TextButton/Button: an android.widget.Button labelled with the text its
// content emits; a click calls onClick.
public final class Buttons {
    public static void button(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, UiComposer composer, int changed, int defaults) {
        // enabled is ignored, so a click reaches onClick even when it is false, unlike a disabled
        // material3 button.
        emit(v -> onClick.invoke(), content, composer);
    }

    /** Runs the label content (a RowScope lambda) in a detached panel and takes its text. */
    static void emit(View.OnClickListener onClick, Object content, UiComposer composer) {
        LinearLayout label = new LinearLayout(composer.getContext());
        composer.pushParent(label);
        ((Function3) content).invoke(new tz(), composer, 6);
        composer.popParent();
        ((ViewGroup) label.getParent()).removeView(label);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < label.getChildCount(); i++) {
            if (label.getChildAt(i) instanceof TextView) {
                text.append(((TextView) label.getChildAt(i)).getText());
            }
        }
        Button button = new Button(composer.getContext());
        // Only TextView text is kept, so icons in the content are dropped.
        button.setText(text);
        button.setOnClickListener(onClick);
        composer.addView(button);
    }
}
