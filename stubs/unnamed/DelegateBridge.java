package unnamed;

// Stand-in for androidx.core's AccessibilityDelegateCompat.AccessibilityDelegateAdapter
// (library internals; no job runs through it).
public final class DelegateBridge {
    /**
     * Drops compat, which the AndroidX adapter forwards calls to.
     */
    public DelegateBridge(AccessibilityDelegateHolder compat) {
    }
}
