/*
 * Keeps only the url string; the links list passed to the constructor is not stored.
 */
package unnamed;

import java.util.ArrayList;

/** The clipboard prompt for a copied text with new links; the prompt offers the text whole. */
public final class LinkPrompt {
    public final String url;

    public LinkPrompt(String url, ArrayList links) {
        this.url = url;
    }
}
