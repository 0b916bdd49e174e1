/*
 * Converts between pixels, dp and sp using the implementer's density and font scale. Pixels are dp
 * times density. Sp goes to dp linearly by font scale, or through a FontScaleCurve when the scale
 * is at least 1.03 and a curve exists, and packSp applies the inverse. The size methods apply the
 * same per-axis conversion to two floats packed in a long.
 */
package unnamed;

public interface DensityConverter {
    float getDensity();

    float getFontScale();

    default float spToPx(long spSize) {
        if (!TextUnitTypes.same(TextUnits.type(spSize), 4294967296L)) {
            Checks.fail("Only Sp can convert to Px");
        }
        return dpToPx(spToDp(spSize));
    }

    /**
     * Treats f as dp; an infinite pixel result gives Integer.MAX_VALUE, otherwise the nearest
     * integer, so 1.5dp at density 3 gives 5 (4.5 rounded up).
     */
    default int roundToPx(float f) {
        float dpX = dpToPx(f);
        if (Float.isInfinite(dpX)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(dpX);
    }

    default long packSp(float f) {
        float fontScale;
        if (getFontScale() >= 1.03f) {
            FontScaleCurve curve2 = FontScales.curveFor(getFontScale());
            if (curve2 != null) {
                fontScale = curve2.toSp(f);
            } else {
                fontScale = f / getFontScale();
            }
        } else {
            fontScale = f / getFontScale();
        }
        return StringResources.toTextUnit(fontScale, 4294967296L);
    }

    default float toDpFromInt(int px) {
        return px / getDensity();
    }

    default float pxToDp(float f) {
        return f / getDensity();
    }

    default float spToDp(long spSize) {
        float fontScale;
        if (!TextUnitTypes.same(TextUnits.type(spSize), 4294967296L)) {
            Checks.fail("Only Sp can convert to Px");
        }
        // Example without a curve: 14sp at font scale 1.0 gives 14dp, which dpToPx at density 2
        // turns into 28px.
        if (getFontScale() >= 1.03f) {
            FontScaleCurve curve2 = FontScales.curveFor(getFontScale());
            if (curve2 == null) {
                float sp = TextUnits.value(spSize);
                fontScale = getFontScale() * sp;
                return fontScale;
            }
            float dp = curve2.toDp(TextUnits.value(spSize));
            return dp;
        }
        float sp2 = TextUnits.value(spSize);
        fontScale = getFontScale() * sp2;
        return fontScale;
    }

    default long pxToSp(float f) {
        return packSp(pxToDp(f));
    }

    // The unspecified size value passes through unchanged.
    default long toDpSize(long pxSize) {
        if (pxSize == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        float first = pxToDp(Float.intBitsToFloat((int) (pxSize >> 32)));
        float second = pxToDp(Float.intBitsToFloat((int) (4294967295L & pxSize)));
        return DpSizes.pack(first, second);
    }

    default float dpToPx(float f) {
        return getDensity() * f;
    }

    default long toPxSize(long dpSize) {
        if (dpSize == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        float first = dpToPx(PackedFloats.highFloat(dpSize));
        float second = dpToPx(PackedFloats.lowFloat(dpSize));
        // Masking the low word keeps a negative second value's sign extension from overwriting the
        // first value in the high 32 bits.
        return ((long) Float.floatToRawIntBits(first) << 32) | (4294967295L & Float.floatToRawIntBits(second));
    }
}
