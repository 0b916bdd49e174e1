package unnamed;

/** A link found in a text, with the platform the core gives it (douyin, bilibili, ..., torrent, web). */
public class ParsedLink {
    public final String url;
    public final String platform;

    public ParsedLink(String url, String platform) {
        this.url = url;
        this.platform = platform;
    }
}
