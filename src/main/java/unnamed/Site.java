/*
 * Describes one login site and builds the host list that cookie reads walk: the login page's host
 * first, then the listed domains, each once.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

// A site that needs a login: its id (the core's and the card's name), its login page and domains.
public final class Site {
    public final String id;
    public final String page;
    public final List domains;

    public Site(String id, String page, String... domains) {
        this.id = id;
        this.page = page;
        // Arrays.asList gives a fixed-size list backed by the varargs array.
        this.domains = Arrays.asList(domains);
    }

    // The login page's host, then each domain.
    public final List hosts() {
        // The LinkedHashSet keeps insertion order and drops a domain equal to the page host.
        LinkedHashSet hosts = new LinkedHashSet();
        hosts.add(Uri.parse(this.page).getHost());
        hosts.addAll(this.domains);
        return new ArrayList(hosts);
    }
}
