/*
 * Holds one link the core found in a text, as its url string.
 */
package unnamed;

/** A link found in a text by the core. */
public class ParsedLink {
    public final String url;

    public ParsedLink(String url) {
        this.url = url;
    }
}
