package unnamed;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function3;

// Stand-in for foundation-layout's FlowRow: a horizontal LinearLayout around its content.
public final class wq {
    public static void b(Object modifier, kb horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, ComposableContent content, UiComposer composer, int changed) {
        // Items never wrap and the item and line limits are ignored here, unlike FlowRow.
        composer.pushParent(new LinearLayout(composer.getContext()));
        ((Function3) content).invoke(new tz(), composer, 6);
        composer.popParent();
    }
}
