package unnamed;

// Stand-in for kotlin.text.Charsets.UTF_8, as the charset name the reader takes.
public final class AppCharsets {
    public static final String DEFAULT = "UTF-8";
}
