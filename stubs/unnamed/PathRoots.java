package unnamed;

import java.io.File;
import java.util.HashMap;

// Stand-in for AndroidX FileProvider's path strategy: its authority and its named roots.
public final class PathRoots {
    public final String authority;
    public final HashMap<String, File> roots = new HashMap<>();

    public PathRoots(String authority) {
        this.authority = authority;
    }
}
