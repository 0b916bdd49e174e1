package unnamed;

import java.util.HashMap;

// Stand-in for Compose's CompositionLocalMap: the values provided to the composition locals in scope.
public class LocalMap extends HashMap<Object, Object> {
}
