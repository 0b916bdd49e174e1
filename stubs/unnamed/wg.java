package unnamed;

import java.nio.charset.Charset;

// Stand-in for kotlin.text.Charsets.UTF_8 under an obfuscated name.
public final class wg {
    public static final Charset a = TextCharsets.DEFAULT;
}
