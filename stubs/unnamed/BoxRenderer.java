package unnamed;

// Stand-in for material3's BasicAlertDialogOverride (library internals; no job runs through it).
public interface BoxRenderer {
    void render(BoxParams params, ComposerState composer, int changed);
}
