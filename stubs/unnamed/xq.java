package unnamed;

// Stand-in for merged helpers: Compose's stringResource (Q, R) and MaterialTheme.typography (C), whose
// result the callers read under the obfuscated field names j (bodyLarge), l (bodySmall) and n (labelMedium).
public final class xq {
    public final jh1 j;
    public final jh1 l;
    public final jh1 n;

    public xq(jh1 j, jh1 l, jh1 n) {
        this.j = j;
        this.l = l;
        this.n = n;
    }

    public static xq C(UiComposer composer) {
        AppTypography t = (AppTypography) composer.consume(mk1.a);
        return new xq(t.bodyLarge, t.bodySmall, t.labelMedium);
    }

    public static Object Q(int id, UiComposer composer) {
        return StringResources.string(id, composer);
    }

    public static String R(int id, Object[] args, UiComposer composer) {
        return ActivityGuard.formatString(id, args, composer);
    }
}
