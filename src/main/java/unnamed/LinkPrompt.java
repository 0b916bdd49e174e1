package unnamed;

import java.util.ArrayList;

/** The clipboard prompt: the copied text and the links in it that are not downloads yet. */
public final class LinkPrompt {
    public final String url;
    public final ArrayList links;

    public LinkPrompt(String url, ArrayList links) {
        this.url = url;
        this.links = links;
    }
}
