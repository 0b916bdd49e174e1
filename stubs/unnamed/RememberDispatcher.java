package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// Stand-in for Compose runtime's RememberEventDispatcher
// (library internals; no job runs through it).
public class RememberDispatcher {
    public final Set<Object> abandoning = new HashSet<>();
    public final List<Object> remembering = new ArrayList<>();
    public final List<Object> forgetting = new ArrayList<>();

    public void forget(RememberedHolder holder) {
        forgetting.add(holder);
    }
}
