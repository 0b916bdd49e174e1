package unnamed;

import java.io.File;

// Stand-in for kotlin.io's FileTreeWalk.TopDownDirectoryState: the directory, then its entries
// (library internals; no job runs through it).
public final class ey extends ay {
    public ey(File root) {
        super(root);
    }

    @Override
    public File a() {
        if (!rootVisited) {
            rootVisited = true;
            return a;
        }
        return nextChild();
    }
}
