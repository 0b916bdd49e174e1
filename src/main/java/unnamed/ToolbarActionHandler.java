/*
 * Emits one label into a UiComposer per call, with the label chosen by the byte fixed at
 * construction. Each call casts its three arguments the same way: the first to a scope whose
 * getClass() call only forces a null and type check, the second to the composer and the third to a
 * boxed int of flags. The flags go to shouldExecute; on true the label is fetched through
 * StringResources and rendered, on false the group is skipped.
 */
package unnamed;

import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import sbs.catcher.MainActivity;
import sbs.catcher.R;

/**
 * Picks one fixed string resource by mode and passes it to Texts.text. Every branch returns Unit.INSTANCE,
 * whichever path ran.
 */
public final class ToolbarActionHandler implements Function3 {
    public final byte mode;

    public ToolbarActionHandler(byte mode) {
        this.mode = mode;
    }

    /**
     * The activity is neither stored nor read; this constructor only fixes mode 12, which has no
     * case of its own and therefore always lands in the default branch.
     */
    public ToolbarActionHandler(MainActivity target) {
        this.mode = (byte) 12;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p2 must be the UiComposer and p3 an Integer; a null p3 fails when unboxed and a value of
        // another type fails its cast.
        UiComposer c = (UiComposer) p2;
        int i = (Integer) p3;
        EmptyModifier styles = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Modes 0 to 11 and 13 each map to one string. Any other byte value, negative ones
        // included, falls to default.
        switch (this.mode) {
            // Here and in every branch, getClass() on the cast value throws on null and the cast
            // throws on a wrong type; the object is otherwise unused.
            case 0:
                ((DensityFactory) p1).getClass();
                // Both inputs come from the flags: bit 0, and whether bits 0 and 4 together differ
                // from 16. For i = 16 the second input is false, for i = 0 or 17 it is true; every
                // branch builds the same two inputs.
                if (c.shouldExecute(i & 1, (i & 17) != 16 ? true : false)) {
                    // Cases 0 and 2 pass 1, 24576 and 245758 in these slots, where the other plain
                    // branches pass 0, 0 and 262142.
                    Texts.text(StringResources.getString(R.string.paste_download, c), null, 0L, 0L, null, null, 0L, 0L, 0, false, 1, 0, null, c, 0, 24576, 245758);
                } else {
                    c.skipToGroupEnd();
                }

                return unit;
            case 1:
                ((DensityFactory) p1).getClass();
                if (c.shouldExecute(i & 1, (i & 17) != 16 ? true : false)) {
                    Texts.text(StringResources.getString(R.string.clip_download, c), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }

                return unit;
            case 2:
                ((DensityFactory) p1).getClass();
                if (c.shouldExecute(i & 1, (i & 17) != 16 ? true : false)) {
                    Texts.text(StringResources.getString(R.string.download, c), null, 0L, 0L, null, null, 0L, 0L, 0, false, 1, 0, null, c, 0, 24576, 245758);
                } else {
                    c.skipToGroupEnd();
                }

                return unit;
            case 3:
                ((DensityFactory) p1).getClass();
                if (c.shouldExecute(i & 1, (i & 17) != 16 ? true : false)) {
                    Texts.text(StringResources.getString(R.string.clear_finished, c), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }

                return unit;
            case 4:
                ((ContentScope) p1).getClass();
                if (c.shouldExecute(i & 1, (i & 17) != 16 ? true : false)) {
                    // Unlike the plain branches this one passes a modifier, 48 in the first int
                    // slot, 131068 as the last argument, and the bodyMedium of the AppTypography
                    // the composer supplies; the cast fails if the composer yields another type.
                    Texts.text(StringResources.getString(R.string.empty, c), hp.J(styles, 0.0F, 24.0F, 1), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((AppTypography) c.consume(mk1.a)).bodyMedium, c, 48, 0, 131068);
                } else {
                    c.skipToGroupEnd();
                }

                return unit;
            case 5:
                ((ContentScope) p1).getClass();
                if (c.shouldExecute(i & 1, (i & 17) != 16 ? true : false)) {
                    // Adds the spacing of the Dimens the composer supplies and uses bodySmall,
                    // which on a default AppTypography is the same reference as secondaryStyle.
                    Texts.text(StringResources.getString(R.string.save_where, c), hp.J(styles, 0.0F, 16.0F, 1), ((Dimens) c.consume(ni.a)).spacing, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((AppTypography) c.consume(mk1.a)).bodySmall, c, 48, 0, 131064);
                } else {
                    c.skipToGroupEnd();
                }

                return unit;
            case 6:
                ((DensityFactory) p1).getClass();
                if (c.shouldExecute(i & 1, (i & 17) != 16 ? true : false)) {
                    Texts.text(StringResources.getString(R.string.remove, c), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }

                return unit;
            case 7:
                ((DensityFactory) p1).getClass();
                if (c.shouldExecute(i & 1, (i & 17) != 16 ? true : false)) {
                    Texts.text(StringResources.getString(R.string.cancel, c), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }

                return unit;
            case 8:
                ((DensityFactory) p1).getClass();
                if (c.shouldExecute(i & 1, (i & 17) != 16 ? true : false)) {
                    Texts.text(StringResources.getString(R.string.remove_keep, c), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }

                return unit;
            case 9:
                ((DensityFactory) p1).getClass();
                if (c.shouldExecute(i & 1, (i & 17) != 16 ? true : false)) {
                    Texts.text(StringResources.getString(R.string.update_download, c), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }

                return unit;
            case 10:
                ((DensityFactory) p1).getClass();
                if (c.shouldExecute(i & 1, (i & 17) != 16 ? true : false)) {
                    Texts.text(StringResources.getString(R.string.ok, c), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }

                return unit;
            case 11:
                ((DensityFactory) p1).getClass();
                if (c.shouldExecute(i & 1, (i & 17) != 16 ? true : false)) {
                    // Cases 7 and 11 render the same string with identical arguments.
                    Texts.text(StringResources.getString(R.string.cancel, c), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }

                return unit;
            case 13:
                // The update banner's button to check again.
                ((DensityFactory) p1).getClass();
                if (c.shouldExecute(i & 1, (i & 17) != 16 ? true : false)) {
                    Texts.text(StringResources.getString(R.string.update_check_again, c), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }

                return unit;
            // The only branch whose label depends on the device as well as on the mode.
            default:
                ((DensityFactory) p1).getClass();
                if (c.shouldExecute(i & 1, (i & 17) != 16 ? true : false)) {
                    int flag = MainActivity.DEFAULT_FLAG;
                    // The API level is checked on each call: a device at level 30 or higher gets
                    // remove_trash, one at level 29 gets remove_delete.
                    Texts.text(StringResources.getString(Build.VERSION.SDK_INT >= 30 ? R.string.remove_trash : R.string.remove_delete, c), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }

                return unit;
        }
    }
}
