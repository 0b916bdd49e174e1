package unnamed;

// Stand-in for Compose's SaveableStateHolder and its Saver.
public final class SaveableHolder {
    public static final Object SAVER = new Object();
    public SaveableRegistry parentRegistry;
}
