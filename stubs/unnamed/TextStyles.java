package unnamed;

// Stand-in for Compose UI's Modifier.Companion under another name.
public final class TextStyles extends sj0 {
    public static final TextStyles INSTANCE = new TextStyles();
}
