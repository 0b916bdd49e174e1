package unnamed;

import android.view.WindowInsets;

// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl29
// (library internals; no job runs through it).
public class InsetsBuilderBase {
    public final WindowInsets.Builder platformBuilder = new WindowInsets.Builder();

    public InsetsBuilderBase() {
    }

    /**
     * The insets given are ignored, so the builder always starts empty; BuilderImpl29 starts its
     * platform builder from them.
     */
    public InsetsBuilderBase(InsetsSnapshot insets) {
    }

    public void setInsets(int type, InsetsValue insets) {
    }
}
