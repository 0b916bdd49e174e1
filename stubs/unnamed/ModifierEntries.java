package unnamed;

import java.util.ArrayList;

// Stand-in for Compose runtime's Pending (keyInfos) (library internals; no job runs through it).
public class ModifierEntries {
    public final ArrayList<Object> entries = new ArrayList<>();
}
