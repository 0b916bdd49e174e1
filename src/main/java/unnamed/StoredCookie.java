/*
 * Keeps only a cookie's domain, name and path, with no value. WebCookies fills domain with the
 * host it queried and path with a slash.
 */
package unnamed;

// A cookie as the cookie store reports it.
public final class StoredCookie {
    public final String domain;
    public final String name;
    public final String path;

    public StoredCookie(String domain, String name, String path) {
        this.domain = domain;
        this.name = name;
        this.path = path;
    }
}
