package unnamed;

/**
 * Holds thirty text styles: fifteen base roles plus an Emphasized variant of each. All are final
 * and set once in the constructor.
 */
public final class AppTypography {
    public final jh1 displayLarge;
    public final jh1 displayMedium;
    public final jh1 displaySmall;
    public final jh1 headlineLarge;
    public final jh1 headlineMedium;
    public final jh1 headlineSmall;
    public final jh1 titleLarge;
    public final jh1 titleMedium;
    public final jh1 titleSmall;
    public final jh1 bodyLarge;
    public final jh1 bodyMedium;
    public final jh1 bodySmall;
    public final jh1 labelLarge;
    public final jh1 labelMedium;
    public final jh1 labelSmall;
    public final jh1 displayLargeEmphasized;
    public final jh1 displayMediumEmphasized;
    public final jh1 displaySmallEmphasized;
    public final jh1 headlineLargeEmphasized;
    public final jh1 headlineMediumEmphasized;
    public final jh1 headlineSmallEmphasized;
    public final jh1 titleLargeEmphasized;
    public final jh1 titleMediumEmphasized;
    public final jh1 titleSmallEmphasized;
    public final jh1 bodyLargeEmphasized;
    public final jh1 bodyMediumEmphasized;
    public final jh1 bodySmallEmphasized;
    public final jh1 labelLargeEmphasized;
    public final jh1 labelMediumEmphasized;
    public final jh1 labelSmallEmphasized;
    public final jh1 primaryStyle = TypographyDefaults.bodyMedium;
    public final jh1 secondaryStyle = TypographyDefaults.bodySmall;

    /**
     * Each base field takes the matching TypographyDefaults value, and each Emphasized field is
     * the same object as its base. Two instances built here therefore hold identical references in
     * every field.
     */
    public AppTypography() {
        jh1 defaultDisplayLarge = TypographyDefaults.displayLarge;
        jh1 defaultDisplayMedium = TypographyDefaults.displayMedium;
        jh1 defaultDisplaySmall = TypographyDefaults.displaySmall;
        jh1 defaultHeadlineLarge = TypographyDefaults.headlineLarge;
        jh1 defaultHeadlineMedium = TypographyDefaults.headlineMedium;
        jh1 defaultHeadlineSmall = TypographyDefaults.headlineSmall;
        jh1 defaultTitleLarge = TypographyDefaults.titleLarge;
        jh1 defaultTitleMedium = TypographyDefaults.titleMedium;
        jh1 defaultTitleSmall = TypographyDefaults.titleSmall;
        jh1 defaultBodyLarge = TypographyDefaults.bodyLarge;
        jh1 defaultBodyMedium = TypographyDefaults.bodyMedium;
        jh1 defaultBodySmall = TypographyDefaults.bodySmall;
        jh1 defaultLabelLarge = TypographyDefaults.labelLarge;
        jh1 defaultLabelMedium = TypographyDefaults.labelMedium;
        jh1 defaultLabelSmall = TypographyDefaults.labelSmall;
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
        // These reads must stay after the base assignments. Java rejects reading a blank final
        // field through this before it is definitely assigned.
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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppTypography)) {
            return false;
        } else {
            AppTypography typography = (AppTypography) other;
            if (!i90.m(this.displayLarge, typography.displayLarge)) {
                return false;
            } else if (!i90.m(this.displayMedium, typography.displayMedium)) {
                return false;
            } else if (!i90.m(this.displaySmall, typography.displaySmall)) {
                return false;
            } else if (!i90.m(this.headlineLarge, typography.headlineLarge)) {
                return false;
            } else if (!i90.m(this.headlineMedium, typography.headlineMedium)) {
                return false;
            } else if (!i90.m(this.headlineSmall, typography.headlineSmall)) {
                return false;
            } else if (!i90.m(this.titleLarge, typography.titleLarge)) {
                return false;
            } else if (!i90.m(this.titleMedium, typography.titleMedium)) {
                return false;
            } else if (!i90.m(this.titleSmall, typography.titleSmall)) {
                return false;
            } else if (!i90.m(this.bodyLarge, typography.bodyLarge)) {
                return false;
            } else if (!i90.m(this.bodyMedium, typography.bodyMedium)) {
                return false;
            } else if (!i90.m(this.bodySmall, typography.bodySmall)) {
                return false;
            } else if (!i90.m(this.labelLarge, typography.labelLarge)) {
                return false;
            } else if (!i90.m(this.labelMedium, typography.labelMedium)) {
                return false;
            } else if (!i90.m(this.labelSmall, typography.labelSmall)) {
                return false;
            } else if (!i90.m(this.displayLargeEmphasized, typography.displayLargeEmphasized)) {
                return false;
            } else if (!i90.m(this.displayMediumEmphasized, typography.displayMediumEmphasized)) {
                return false;
            } else if (!i90.m(this.displaySmallEmphasized, typography.displaySmallEmphasized)) {
                return false;
            } else if (!i90.m(this.headlineLargeEmphasized, typography.headlineLargeEmphasized)) {
                return false;
            } else if (!i90.m(this.headlineMediumEmphasized, typography.headlineMediumEmphasized)) {
                return false;
            } else if (!i90.m(this.headlineSmallEmphasized, typography.headlineSmallEmphasized)) {
                return false;
            } else if (!i90.m(this.titleLargeEmphasized, typography.titleLargeEmphasized)) {
                return false;
            } else if (!i90.m(this.titleMediumEmphasized, typography.titleMediumEmphasized)) {
                return false;
            } else if (!i90.m(this.titleSmallEmphasized, typography.titleSmallEmphasized)) {
                return false;
            } else if (!i90.m(this.bodyLargeEmphasized, typography.bodyLargeEmphasized)) {
                return false;
            } else if (!i90.m(this.bodyMediumEmphasized, typography.bodyMediumEmphasized)) {
                return false;
            } else if (!i90.m(this.bodySmallEmphasized, typography.bodySmallEmphasized)) {
                return false;
            } else if (!i90.m(this.labelLargeEmphasized, typography.labelLargeEmphasized)) {
                return false;
            } else if (!i90.m(this.labelMediumEmphasized, typography.labelMediumEmphasized)) {
                return false;
            } else {
                return i90.m(this.labelSmallEmphasized, typography.labelSmallEmphasized);
            }
        }
    }

    @Override
    public int hashCode() {
        // Nests HashUtils.combine in declaration order, with displayLarge.hashCode() * 31 as the
        // innermost seed; a hash of 2 becomes 62. labelSmallEmphasized.hashCode() is added outside
        // the nesting, last. Both of those fields have hashCode() called on them directly, so
        // either one being null throws NullPointerException.
        return this.labelSmallEmphasized.hashCode() + HashUtils.combine(this.labelMediumEmphasized, HashUtils.combine(this.labelLargeEmphasized, HashUtils.combine(this.bodySmallEmphasized, HashUtils.combine(this.bodyMediumEmphasized, HashUtils.combine(this.bodyLargeEmphasized, HashUtils.combine(this.titleSmallEmphasized, HashUtils.combine(this.titleMediumEmphasized, HashUtils.combine(this.titleLargeEmphasized, HashUtils.combine(this.headlineSmallEmphasized, HashUtils.combine(this.headlineMediumEmphasized, HashUtils.combine(this.headlineLargeEmphasized, HashUtils.combine(this.displaySmallEmphasized, HashUtils.combine(this.displayMediumEmphasized, HashUtils.combine(this.displayLargeEmphasized, HashUtils.combine(this.labelSmall, HashUtils.combine(this.labelMedium, HashUtils.combine(this.labelLarge, HashUtils.combine(this.bodySmall, HashUtils.combine(this.bodyMedium, HashUtils.combine(this.bodyLarge, HashUtils.combine(this.titleSmall, HashUtils.combine(this.titleMedium, HashUtils.combine(this.titleLarge, HashUtils.combine(this.headlineSmall, HashUtils.combine(this.headlineMedium, HashUtils.combine(this.headlineLarge, HashUtils.combine(this.displaySmall, HashUtils.combine(this.displayMedium, this.displayLarge.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        // Prints every field, base roles first and then the Emphasized variants, each group in
        // declaration order.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
