package unnamed;

// Stand-in for two outlined steps: Updater.set(Int) and a data class hashCode step
// (library internals; no job runs through it).
public final class HashUtils {
    /**
     * Stores and applies the value on every call and ignores key, unlike Updater.set, which
     * applies only while inserting or when the value changed.
     */
    public static void applyHash(int value, ComposerState composer, int key, HashSetter setter) {
        composer.updateRememberedValue(value);
        setter.invoke(composer.currentNode(), value);
    }

    public static int combine(Object field, int hash, int factor) {
        return (hash + field.hashCode()) * factor;
    }
}
