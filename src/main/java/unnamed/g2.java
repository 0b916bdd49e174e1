/*
 * Provides two static button helpers that forward to Buttons.button, and the label content for the
 * download card's buttons. Each static field from B to P wraps a g2 of one kind in a
 * ContentLambda. When composed, invoke reads LABELS at that kind and draws the string. P, the menu
 * label, is also the content of the top bar's menu button.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import sbs.catcher.R;

/**
 * Merged class: material3's TextButton (o) and Button (a), and the download card's button labels
 * B to N, static lambdas whose kind picks the string.
 */
public final class g2 implements Function3 {
    /**
     * Kinds run from 0 to 13 in field order, matching the LABELS indices.
     */
    public static final Object B = new ContentLambda(-1470371091, false, new g2((byte) 0));
    public static final Object C = new ContentLambda(-1061590540, false, new g2((byte) 1));
    public static final Object D = new ContentLambda(-652809989, false, new g2((byte) 2));
    public static final Object E = new ContentLambda(-244029438, false, new g2((byte) 3));
    public static final Object F = new ContentLambda(164751113, false, new g2((byte) 4));
    public static final Object G = new ContentLambda(573531664, false, new g2((byte) 5));
    public static final Object H = new ContentLambda(982312215, false, new g2((byte) 6));
    public static final Object I = new ContentLambda(1391092766, false, new g2((byte) 7));
    public static final Object J = new ContentLambda(1799873317, false, new g2((byte) 8));
    public static final Object K = new ContentLambda(-2086313428, false, new g2((byte) 9));
    public static final Object L = new ContentLambda(-1677532877, false, new g2((byte) 10));
    public static final Object M = new ContentLambda(-1268752326, false, new g2((byte) 11));
    public static final Object N = new ContentLambda(-859971775, false, new g2((byte) 12));
    public static final Object P = new ContentLambda(-451191224, false, new g2((byte) 13));

    // Show entries, open link, pause, cancel, resume, cancel (paused), open, share, save again,
    // remove (done), copy link, remove, details, menu.
    private static final int[] LABELS = {R.string.g_show_entries, R.string.g_open_link, R.string.g_pause, R.string.cancel,
            R.string.g_resume, R.string.cancel, R.string.g_open, R.string.g_share, R.string.g_save_again, R.string.remove,
            R.string.g_copy_link, R.string.remove, R.string.g_details, R.string.g_menu};

    public final byte kind;

    /**
     * The kind is the LABELS index this instance draws.
     */
    public g2(byte kind) {
        this.kind = kind;
    }

    public static void o(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, UiComposer composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }

    public static void a(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Object padding, Object interactionSource, ComposableContent content, UiComposer composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer c = (UiComposer) composerArg;
        int i = (Integer) changedArg;
        // This is the same skip rule as the other labels: only (i & 17) == 16 lets the composer
        // keep the earlier text.
        if (c.shouldExecute(i & 1, (i & 17) != 16)) {
            // Example: kinds 3 and 5 both read R.string.cancel, and kinds 9 and 11 both read
            // remove. A kind of 14 or more would throw ArrayIndexOutOfBoundsException.
            Texts.text(StringResources.getString(LABELS[this.kind], c), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
