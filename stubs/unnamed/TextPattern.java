package unnamed;

import java.util.regex.Pattern;

// Stand-in for kotlin.text.Regex. The first commit does not show the pattern of the no-argument
// constructor, so that one matches nothing.
public final class TextPattern {
    public final Pattern pattern;

    public TextPattern() {
        this("(?!)");
    }

    public TextPattern(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }
}
