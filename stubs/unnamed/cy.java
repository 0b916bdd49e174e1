package unnamed;

import java.io.File;

// Stand-in for kotlin.io's FileTreeWalk.BottomUpDirectoryState: the entries, then the directory
// (library internals; no job runs through it).
public final class cy extends ay {
    public cy(File root) {
        super(root);
    }

    @Override
    public File a() {
        File child = nextChild();
        if (child != null || rootVisited) {
            return child;
        }
        rootVisited = true;
        return a;
    }
}
