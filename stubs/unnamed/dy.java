package unnamed;

import java.io.File;

// Stand-in for kotlin.io's FileTreeWalk.SingleFileState
// (library internals; no job runs through it).
public final class dy extends gy {
    public boolean visited;

    public dy(File root) {
        super(root);
    }

    @Override
    public File a() {
        if (visited) {
            return null;
        }
        visited = true;
        return a;
    }
}
