package unnamed;

import java.util.NoSuchElementException;

// Stand-in for kotlin's throw helpers (NoSuchElementException, NoWhenBranchMatchedException).
public final class Throwing {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
