package unnamed;

import android.widget.TextView;

import kotlin.text.StringsKt;

// Stand-in for a merged class: material3's Text (a TextView; style and layout arguments are not
// applied) and kotlin.text's isBlank.
public final class Texts {
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            UiComposer composer, int changed, int changed1, int defaults) {
        TextView view = new TextView(composer.getContext());
        view.setText(text);
        // 0 is the defaulted colour; a Color keeps its ARGB in the high word.
        if (color != 0L) {
            view.setTextColor((int) (color >>> 32));
        }
        composer.addView(view);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}
