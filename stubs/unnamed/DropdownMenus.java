package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Stand-in for material3's DropdownMenu (a vertical panel in place while expanded; onDismiss is
// left to the items) and DropdownMenuItem (a Button).
public final class DropdownMenus {
    public static void menu(boolean expanded, Function0 onDismiss, ComposableContent content, UiComposer composer) {
        if (expanded) {
            LinearLayout panel = new LinearLayout(composer.getContext());
            panel.setOrientation(LinearLayout.VERTICAL);
            composer.pushParent(panel);
            ((Function3) content).invoke(new ContentScope(), composer, 6);
            composer.popParent();
        }
    }

    /**
     * Takes a plain String, whereas material3's item takes composable text.
     */
    public static void item(String text, Function0 onClick, UiComposer composer) {
        Button button = new Button(composer.getContext());
        button.setText(text);
        button.setOnClickListener(v -> onClick.invoke());
        composer.addView(button);
    }
}
