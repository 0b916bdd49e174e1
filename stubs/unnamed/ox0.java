package unnamed;

import android.widget.ProgressBar;

import kotlin.jvm.functions.Function0;

// Stand-in for material3's LinearProgressIndicator: determinate with a progress lambda (a), else
// indeterminate (b). A horizontal ProgressBar out of 100.
public final class ox0 {
    /**
     * Colors, stroke cap, gap and stop indicator are ignored here, unlike material3, which draws
     * with them.
     */
    public static void a(Function0 progress, Object modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, UiComposer composer, int changed) {
        ProgressBar bar = new ProgressBar(composer.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        bar.setProgress(Math.round(((Number) progress.invoke()).floatValue() * 100));
        composer.addView(bar);
    }

    public static void b(Object modifier, long color, long trackColor, int strokeCap, float gapSize, UiComposer composer, int changed) {
        ProgressBar bar = new ProgressBar(composer.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        bar.setIndeterminate(true);
        composer.addView(bar);
    }
}
