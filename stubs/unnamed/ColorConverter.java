package unnamed;

// Stand-in for a merged obfuscated class: Compose UI's Color(long) and lerp(Color, Color, fraction),
// and kotlinx.coroutines' updateThreadContext/restoreThreadContext (no thread-context elements here).
public final class ColorConverter {
    /** Color(0xAARRGGBB): sRGB, so the ARGB bits sit in the high word. */
    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long interpolate(Object fraction, long start, long stop) {
        float f = ((Number) fraction).floatValue();
        int from = (int) (start >>> 32);
        int to = (int) (stop >>> 32);
        long argb = 0;
        // Blends each 8-bit channel, alpha included, straight in sRGB, where Compose's lerp works
        // in Oklab, so midpoints differ.
        for (int shift = 0; shift < 32; shift += 8) {
            argb |= (long) Math.round(((from >>> shift) & 255) * (1 - f) + ((to >>> shift) & 255) * f) << shift;
        }
        return color(argb);
    }

    public static Object updateContext(ModifierChain context, Object countOrElement) {
        return null;
    }

    public static void restoreContext(ModifierChain context, Object oldState) {
    }
}
