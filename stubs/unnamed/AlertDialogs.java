package unnamed;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Stand-in for material3's AlertDialog: while it is composed, a vertical panel in place with its
// icon, title and text, then a row with the dismiss and confirm buttons.
public final class AlertDialogs {
    /**
     * onDismissRequest, the colours and properties are ignored, so nothing dismisses the panel,
     * unlike material3's dismiss on back press or outside tap.
     */
    public static void alert(Function0 onDismissRequest, ComposableContent confirmButton, Object modifier,
            ComposableContent dismissButton, Object icon, ComposableContent title, Object text, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, Object properties, UiComposer composer,
            int changed, int changed1) {
        LinearLayout panel = new LinearLayout(composer.getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        composer.pushParent(panel);
        for (Object slot : new Object[] {icon, title, text}) {
            if (slot != null) {
                ((Function2) slot).invoke(composer, 6);
            }
        }
        composer.pushParent(new LinearLayout(composer.getContext()));
        if (dismissButton != null) {
            ((Function2) dismissButton).invoke(composer, 6);
        }
        ((Function2) confirmButton).invoke(composer, 6);
        composer.popParent();
        composer.popParent();
    }
}
