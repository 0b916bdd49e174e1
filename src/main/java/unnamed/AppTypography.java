/*
 * Bundles thirty named text styles, fifteen base roles from display down to label in large, medium
 * and small sizes plus an emphasized twin of each, together with a primary and a secondary style.
 * The constructor fills every base role from TypographyDefaults and then points each emphasized
 * field at the very same object as its base role, so a fresh instance has no distinct emphasized
 * styles. All fields are final; equals, hashCode and toString walk the thirty role fields in one
 * fixed order and ignore the primary and secondary styles. ToolbarActionHandler reads bodyMedium
 * and bodySmall from an instance it takes out of the composer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has one no-argument constructor, so each instance takes whatever TypographyDefaults holds when
 * it is built; as every field is public and final, callers read styles directly and no field can
 * be reassigned afterwards.
 */
public final class AppTypography {
    /**
     * Base roles, each assigned exactly once in the constructor from the TypographyDefaults field
     * of the same name; equals, hashCode and toString visit them in this declaration order.
     */
    public final FontStyleSpec displayLarge;
    public final FontStyleSpec displayMedium;
    public final FontStyleSpec displaySmall;
    public final FontStyleSpec headlineLarge;
    public final FontStyleSpec headlineMedium;
    public final FontStyleSpec headlineSmall;
    public final FontStyleSpec titleLarge;
    public final FontStyleSpec titleMedium;
    public final FontStyleSpec titleSmall;
    public final FontStyleSpec bodyLarge;
    public final FontStyleSpec bodyMedium;
    public final FontStyleSpec bodySmall;
    public final FontStyleSpec labelLarge;
    public final FontStyleSpec labelMedium;
    public final FontStyleSpec labelSmall;
    /**
     * Emphasized roles; the constructor copies the base field of the same name into each, so on
     * any instance titleMediumEmphasized == titleMedium holds, yet equals and hashCode still
     * compare and hash both fields separately.
     */
    public final FontStyleSpec displayLargeEmphasized;
    public final FontStyleSpec displayMediumEmphasized;
    public final FontStyleSpec displaySmallEmphasized;
    public final FontStyleSpec headlineLargeEmphasized;
    public final FontStyleSpec headlineMediumEmphasized;
    public final FontStyleSpec headlineSmallEmphasized;
    public final FontStyleSpec titleLargeEmphasized;
    public final FontStyleSpec titleMediumEmphasized;
    public final FontStyleSpec titleSmallEmphasized;
    public final FontStyleSpec bodyLargeEmphasized;
    public final FontStyleSpec bodyMediumEmphasized;
    public final FontStyleSpec bodySmallEmphasized;
    public final FontStyleSpec labelLargeEmphasized;
    public final FontStyleSpec labelMediumEmphasized;
    public final FontStyleSpec labelSmallEmphasized;
    /**
     * Assigned by its initializer before the constructor body runs, to the same
     * TypographyDefaults.bodyMedium reference that bodyMedium later receives; it is not part of
     * equals, hashCode or toString, so two instances differing only here would count as equal.
     */
    public final FontStyleSpec primaryStyle = TypographyDefaults.bodyMedium;
    /**
     * Follows the same pattern with bodySmall: it shares that reference and is likewise skipped by
     * equals, hashCode and toString.
     */
    public final FontStyleSpec secondaryStyle = TypographyDefaults.bodySmall;

    public AppTypography() {
        // Reads the fifteen defaults into locals first and assigns the fields from those locals,
        // so each base field holds the value TypographyDefaults had at that point of construction.
        FontStyleSpec defaultDisplayLarge = TypographyDefaults.displayLarge;
        FontStyleSpec defaultDisplayMedium = TypographyDefaults.displayMedium;
        FontStyleSpec defaultDisplaySmall = TypographyDefaults.displaySmall;
        FontStyleSpec defaultHeadlineLarge = TypographyDefaults.headlineLarge;
        FontStyleSpec defaultHeadlineMedium = TypographyDefaults.headlineMedium;
        FontStyleSpec defaultHeadlineSmall = TypographyDefaults.headlineSmall;
        FontStyleSpec defaultTitleLarge = TypographyDefaults.titleLarge;
        FontStyleSpec defaultTitleMedium = TypographyDefaults.titleMedium;
        FontStyleSpec defaultTitleSmall = TypographyDefaults.titleSmall;
        FontStyleSpec defaultBodyLarge = TypographyDefaults.bodyLarge;
        FontStyleSpec defaultBodyMedium = TypographyDefaults.bodyMedium;
        FontStyleSpec defaultBodySmall = TypographyDefaults.bodySmall;
        FontStyleSpec defaultLabelLarge = TypographyDefaults.labelLarge;
        FontStyleSpec defaultLabelMedium = TypographyDefaults.labelMedium;
        FontStyleSpec defaultLabelSmall = TypographyDefaults.labelSmall;
        this.displayLarge = defaultDisplayLarge;
        this.displayMedium = defaultDisplayMedium;
        this.displaySmall = defaultDisplaySmall;
        this.headlineLarge = defaultHeadlineLarge;
        this.headlineMedium = defaultHeadlineMedium;
        this.headlineSmall = defaultHeadlineSmall;
        this.titleLarge = defaultTitleLarge;
        this.titleMedium = defaultTitleMedium;
        this.titleSmall = defaultTitleSmall;
        this.bodyLarge = defaultBodyLarge;
        this.bodyMedium = defaultBodyMedium;
        this.bodySmall = defaultBodySmall;
        this.labelLarge = defaultLabelLarge;
        this.labelMedium = defaultLabelMedium;
        this.labelSmall = defaultLabelSmall;
        // These copies must follow the base assignments because they read this.displayLarge and
        // its siblings; the compiler rejects reading a final field through this before it is
        // definitely assigned.
        this.displayLargeEmphasized = this.displayLarge;
        this.displayMediumEmphasized = this.displayMedium;
        this.displaySmallEmphasized = this.displaySmall;
        this.headlineLargeEmphasized = this.headlineLarge;
        this.headlineMediumEmphasized = this.headlineMedium;
        this.headlineSmallEmphasized = this.headlineSmall;
        this.titleLargeEmphasized = this.titleLarge;
        this.titleMediumEmphasized = this.titleMedium;
        this.titleSmallEmphasized = this.titleSmall;
        this.bodyLargeEmphasized = this.bodyLarge;
        this.bodyMediumEmphasized = this.bodyMedium;
        this.bodySmallEmphasized = this.bodySmall;
        this.labelLargeEmphasized = this.labelLarge;
        this.labelMediumEmphasized = this.labelMedium;
        this.labelSmallEmphasized = this.labelSmall;
    }

    /**
     * Returns true only for another AppTypography whose thirty role fields match pairwise under
     * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals; the chain
     * stops at the first mismatch, checked in declaration order, and primaryStyle and
     * secondaryStyle are never consulted.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppTypography)) {
            return false;
        } else {
            AppTypography typography = (AppTypography) other;
            if (!Intrinsics.areEqual(this.displayLarge, typography.displayLarge)) {
                return false;
            } else if (!Intrinsics.areEqual(this.displayMedium, typography.displayMedium)) {
                return false;
            } else if (!Intrinsics.areEqual(this.displaySmall, typography.displaySmall)) {
                return false;
            } else if (!Intrinsics.areEqual(this.headlineLarge, typography.headlineLarge)) {
                return false;
            } else if (!Intrinsics.areEqual(this.headlineMedium, typography.headlineMedium)) {
                return false;
            } else if (!Intrinsics.areEqual(this.headlineSmall, typography.headlineSmall)) {
                return false;
            } else if (!Intrinsics.areEqual(this.titleLarge, typography.titleLarge)) {
                return false;
            } else if (!Intrinsics.areEqual(this.titleMedium, typography.titleMedium)) {
                return false;
            } else if (!Intrinsics.areEqual(this.titleSmall, typography.titleSmall)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bodyLarge, typography.bodyLarge)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bodyMedium, typography.bodyMedium)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bodySmall, typography.bodySmall)) {
                return false;
            } else if (!Intrinsics.areEqual(this.labelLarge, typography.labelLarge)) {
                return false;
            } else if (!Intrinsics.areEqual(this.labelMedium, typography.labelMedium)) {
                return false;
            } else if (!Intrinsics.areEqual(this.labelSmall, typography.labelSmall)) {
                return false;
            } else if (!Intrinsics.areEqual(this.displayLargeEmphasized, typography.displayLargeEmphasized)) {
                return false;
            } else if (!Intrinsics.areEqual(this.displayMediumEmphasized, typography.displayMediumEmphasized)) {
                return false;
            } else if (!Intrinsics.areEqual(this.displaySmallEmphasized, typography.displaySmallEmphasized)) {
                return false;
            } else if (!Intrinsics.areEqual(this.headlineLargeEmphasized, typography.headlineLargeEmphasized)) {
                return false;
            } else if (!Intrinsics.areEqual(this.headlineMediumEmphasized, typography.headlineMediumEmphasized)) {
                return false;
            } else if (!Intrinsics.areEqual(this.headlineSmallEmphasized, typography.headlineSmallEmphasized)) {
                return false;
            } else if (!Intrinsics.areEqual(this.titleLargeEmphasized, typography.titleLargeEmphasized)) {
                return false;
            } else if (!Intrinsics.areEqual(this.titleMediumEmphasized, typography.titleMediumEmphasized)) {
                return false;
            } else if (!Intrinsics.areEqual(this.titleSmallEmphasized, typography.titleSmallEmphasized)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bodyLargeEmphasized, typography.bodyLargeEmphasized)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bodyMediumEmphasized, typography.bodyMediumEmphasized)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bodySmallEmphasized, typography.bodySmallEmphasized)) {
                return false;
            } else if (!Intrinsics.areEqual(this.labelLargeEmphasized, typography.labelLargeEmphasized)) {
                return false;
            } else if (!Intrinsics.areEqual(this.labelMediumEmphasized, typography.labelMediumEmphasized)) {
                return false;
            } else {
                // Reaching this point means twenty-nine fields matched, so the answer now rests on
                // labelSmallEmphasized alone.
                return Intrinsics.areEqual(this.labelSmallEmphasized, typography.labelSmallEmphasized);
            }
        }
    }

    /**
     * Covers the same thirty fields as equals and no others, so objects equal under equals hash
     * alike as long as HashUtils.combine depends only on its arguments.
     */
    @Override
    public int hashCode() {
        // Built inside out: the innermost value is displayLarge.hashCode() * 31, each enclosing
        // combine call receives the next field in declaration order, the running value and 31, up
        // to labelMediumEmphasized, and labelSmallEmphasized's own hash is added at the end.
        // displayLarge and labelSmallEmphasized have hashCode called on them directly, so those
        // two must be non-null here even though equals accepts nulls.
        return this.labelSmallEmphasized.hashCode() + HashUtils.combine(this.labelMediumEmphasized, HashUtils.combine(this.labelLargeEmphasized, HashUtils.combine(this.bodySmallEmphasized, HashUtils.combine(this.bodyMediumEmphasized, HashUtils.combine(this.bodyLargeEmphasized, HashUtils.combine(this.titleSmallEmphasized, HashUtils.combine(this.titleMediumEmphasized, HashUtils.combine(this.titleLargeEmphasized, HashUtils.combine(this.headlineSmallEmphasized, HashUtils.combine(this.headlineMediumEmphasized, HashUtils.combine(this.headlineLargeEmphasized, HashUtils.combine(this.displaySmallEmphasized, HashUtils.combine(this.displayMediumEmphasized, HashUtils.combine(this.displayLargeEmphasized, HashUtils.combine(this.labelSmall, HashUtils.combine(this.labelMedium, HashUtils.combine(this.labelLarge, HashUtils.combine(this.bodySmall, HashUtils.combine(this.bodyMedium, HashUtils.combine(this.bodyLarge, HashUtils.combine(this.titleSmall, HashUtils.combine(this.titleMedium, HashUtils.combine(this.titleLarge, HashUtils.combine(this.headlineSmall, HashUtils.combine(this.headlineMedium, HashUtils.combine(this.headlineLarge, HashUtils.combine(this.displaySmall, HashUtils.combine(this.displayMedium, this.displayLarge.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Prints the thirty role fields in declaration order under the label Typography rather than
     * the class name; primaryStyle and secondaryStyle are left out, and string concatenation
     * renders a null field as null.
     */
    @Override
    public String toString() {
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
