package unnamed;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function3;

// Stand-in for material3's Card: a vertical LinearLayout around its ColumnScope content.
public final class Cards {
    /**
     * Modifier, shape, colours and elevation are ignored.
     */
    public static void card(Object modifier, Object shape, Object colors, Object elevation, ComposableContent content,
            UiComposer composer, int changed, int defaults) {
        LinearLayout card = new LinearLayout(composer.getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        composer.pushParent(card);
        ((Function3) content).invoke(new ContentScope(), composer, 6);
        composer.popParent();
    }
}
