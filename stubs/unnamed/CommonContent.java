package unnamed;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stand-in for merged Compose helpers: LaunchedEffect(key, block) and the AlertDialog icon lambda
// (ComposableSingletons), whose body is invoke.
public final class CommonContent implements Function2 {
    public static final Object dialogIcon = new ComposableBlock(0, false, new CommonContent());

    public Object invoke(Object composer, Object changed) {
        ComposerState c = (ComposerState) composer;
        ImageView icon = new ImageView(c.getContext());
        icon.setImageResource(android.R.drawable.ic_dialog_alert);
        c.addView(icon);
        return Unit.INSTANCE;
    }

    // Runs block once per change of key, on the main looper.
    public static void launchedEffect(SuspendBlock block, UiComposer composer, Object key) {
        if (composer.changed(key)) {
            // Nothing cancels an earlier run when key changes or the effect leaves, unlike
            // LaunchedEffect.
            composer.handler.post(block);
        }
    }
}
