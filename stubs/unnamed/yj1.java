package unnamed;

// Stand-in for Compose runtime's Updater under its obfuscated name.
public final class yj1 {
    public static void d(UiComposer composer, Object block) {
        NodeUpdates.setDefault(composer, (ApplyUpdater) block);
    }

    public static void e(Object setter, UiComposer composer, Object value) {
        NodeUpdates.set((NodeSetter) setter, composer, value);
    }
}
