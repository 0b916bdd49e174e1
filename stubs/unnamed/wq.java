package unnamed;

import android.widget.LinearLayout;

// Stand-in for foundation-layout's FlowRow: a horizontal LinearLayout around its content.
public final class wq {
    public static void b(Object modifier, kb horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, zj content, d30 composer, int changed) {
        composer.pushParent(new LinearLayout(composer.getContext()));
        ((j20) content).c(new tz(), composer, 6);
        composer.popParent();
    }
}
