package unnamed;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;

import sbs.catcher.R;

// Stand-in for a merged obfuscated class: foundation-layout's Arrangement.Top (d) and padding
// modifiers, ui's materializeModifier (modifiers are left to the views, so these give the modifier
// back), kotlin.io's copyTo and closeFinally, and UpdateBanner's two button labels (f: download,
// g: check again; this class is the body of g).
public final class hp implements j20 {
    public static final Object d = Commons.cacheKey;
    public static final Object f = new ToolbarActionHandler((byte) 9);
    public static final Object g = new hp();

    public static vj0 E(d30 composer, vj0 modifier) {
        return modifier;
    }

    public static vj0 I(sj0 modifier, float all) {
        return modifier;
    }

    public static Object J(TextStyles modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }

    public static void m(Closeable closeable, Throwable cause) {
        Closeables.closeFinally(closeable, cause);
    }

    public static void p(InputStream in, OutputStream out) {
        kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }

    @Override
    public final Object c(Object scope, Object composer, Object changed) {
        d30 c = (d30) composer;
        sg1.b(c.getContext().getString(R.string.update_check_again), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        return tl1.a;
    }
}
