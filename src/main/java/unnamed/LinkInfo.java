/*
 * Subclass that only forwards its url to ParsedLink's constructor and adds no state or methods.
 */
package unnamed;

/**
 * A link as TorrentManager.parseLinks makes it, the same link MainActivity reads as a ParsedLink.
 * The platform is not kept: no reader asks for it.
 */
public final class LinkInfo extends ParsedLink {
    public LinkInfo(String url, String platform) {
        super(url);
    }
}
