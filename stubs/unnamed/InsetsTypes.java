package unnamed;

// Stand-in for androidx.core's WindowInsetsCompat.TypeImpl30.toPlatformType
// (library internals; no job runs through it).
public final class InsetsTypes {
    // The compat type bits are the platform's own (statusBars 1 ... displayCutout 128).
    public static int toPlatformType(int type) {
        return type;
    }
}
