package unnamed;

import java.io.File;

// Stand-in for kotlin.io's FileTreeWalk.DirectoryState (library internals; no job runs through it).
public abstract class ay extends gy {
    public File[] files;
    public int index;
    public boolean rootVisited;

    public ay(File root) {
        super(root);
    }

    public final File nextChild() {
        if (files == null) {
            File[] listed = a.listFiles();
            files = listed == null ? new File[0] : listed;
        }
        return index < files.length ? files[index++] : null;
    }
}
