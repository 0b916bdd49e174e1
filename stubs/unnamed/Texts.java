package unnamed;

import android.widget.TextView;

// Stand-in for material3's Text: a TextView; style and layout arguments are not applied.
public final class Texts {
    public static void text(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            UiComposer composer, int changed, int changed1, int defaults) {
        TextView view = new TextView(composer.getContext());
        // Only a String works here; an AnnotatedString, which material3's Text also takes, throws
        // ClassCastException.
        view.setText((String) text);
        // 0 is the defaulted colour; a Color keeps its ARGB in the high word.
        if (color != 0L) {
            view.setTextColor((int) (color >>> 32));
        }
        composer.addView(view);
    }
}
