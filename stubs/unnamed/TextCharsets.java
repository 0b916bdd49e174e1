package unnamed;

import java.nio.charset.Charset;

// Stand-in for kotlin.text.Charsets under an obfuscated name.
public final class TextCharsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
