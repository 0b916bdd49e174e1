package unnamed;

/** A link as TorrentManager.parseLinks makes it; the same link MainActivity reads as a ParsedLink. */
public final class LinkInfo extends ParsedLink {
    public LinkInfo(String url, String platform) {
        super(url, platform);
    }
}
