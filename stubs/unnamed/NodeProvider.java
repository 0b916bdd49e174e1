package unnamed;

// Stand-in for androidx.core's AccessibilityNodeProviderCompat
// (library internals; no job runs through it).
public class NodeProvider {
}
