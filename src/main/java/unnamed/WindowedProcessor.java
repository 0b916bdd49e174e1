/*
 * Applies two interpolation passes to a Sampler and then passes it on to the next function. Each
 * pass covers a range of a normalized 0 to 1 position. The window width comes from the supplied
 * curve value, capped by where the offset falls relative to the sampler's high packed float. The
 * tail pass runs only if it fits below 1. The head pass over 0 to the curve value always runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WindowedProcessor implements Function1 {

    public final boolean enabled;
    public final float offset;
    public final Function0 curve;
    public final long startOffset;
    public final long endOffset;
    public final Function1 next;

    /**
     * The enabled flag arrives as an int, and any non-zero value counts as true.
     */
    public WindowedProcessor(int enabled, float offset, Function0 curve, long startOffset, long endOffset, Function1 transform) {
        this.enabled = enabled != 0;
        this.offset = offset;
        this.curve = curve;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.next = transform;
    }

    @Override
    public final Object invoke(final Object obj) {
        final Sampler sampler = (Sampler) obj;
        // the packed size holds one float in the low 32 bits and one in the high 32 bits
        final float range = Float.intBitsToFloat((int) (sampler.getPackedSize() & 0xffffffffL));
        final int windowing = enabled ? 1 : 0;
        // The low float is added in sample space only when windowing is on and the low float does
        // not exceed the high float. Otherwise the plain offset is used.
        final float startOffset = windowing != 0
                && !(Float.intBitsToFloat((int) (sampler.getPackedSize() & 0xffffffffL)) > Float.intBitsToFloat((int) (sampler.getPackedSize() >> 32)))
                ? this.offset + sampler.toSampleSpace(range) : this.offset;
        // Normalizes the offset by the high packed float in sample space.
        final float startRelative = startOffset / sampler.toSampleSpace(Float.intBitsToFloat((int) (sampler.getPackedSize() >> 32)));
        final float curve = ((Number) this.curve.invoke()).floatValue();
        // With a curve of 0.3 and a position of 0.5, the window is 0.3, so the tail pass covers
        // 0.6 to 1.
        final float windowSize = Math.min(curve, startRelative);
        final float phaseIn = curve;
        if (windowSize + phaseIn <= 1) {
            // This uses the field startOffset, not the local value.
            Interpolator.interpolate(sampler, windowSize + phaseIn, 1, this.startOffset, range, windowing);
        }
        Interpolator.interpolate(sampler, 0, phaseIn, endOffset, range, windowing);
        // The sampler is handed on unchanged after both passes.
        this.next.invoke(sampler);
        return Unit.INSTANCE;
    }


}
