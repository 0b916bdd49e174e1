/*
 * Keeps the fixed list of login sites and reads the WebView's cookies for them. readCookies walks
 * every site's hosts and splits each Cookie header into names. findSite and belongsTo map a site
 * id or a cookie domain back to its site. changeCount is a state flow starting at 0 for screens to
 * watch.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The sites that need a login and the cookies the WebView holds for them. changeCount goes up
 * whenever a saved session changes, so the screens that show login state read it again.
 */
public final class WebCookies {
    public static final List sites = Arrays.asList(
            new Site("douyin", "https://www.douyin.com/", "douyin.com", "iesdouyin.com"),
            new Site("xiaohongshu", "https://www.xiaohongshu.com/", "xiaohongshu.com", "xhslink.com"),
            new Site("wechat", "https://yuanbao.tencent.com/", "yuanbao.tencent.com"),
            new Site("bilibili", "https://www.bilibili.com/", "bilibili.com", "b23.tv"));
    public static final MutableStateFlow changeCount = StateFlowKt.MutableStateFlow(0);

    public static Site findSite(String id) {
        for (Object site : sites) {
            if (((Site) site).id.equals(id)) {
                return (Site) site;
            }
        }
        // Returns null for an unknown id.
        return null;
    }

    public static boolean belongsTo(Site site, String domain) {
        // Example: the domain .m.site.com becomes m.site.com, which matches the listed domain
        // site.com by suffix. notsite.com does not match, because the suffix check needs the dot.
        String host = domain.startsWith(".") ? domain.substring(1) : domain;
        for (Object d : site.domains) {
            if (host.equals(d) || host.endsWith("." + d)) {
                return true;
            }
        }
        return false;
    }

    // The cookies CookieManager reports for every site host; null when it can't be read.
    public static List readCookies(Context context) {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            ArrayList cookies = new ArrayList();
            for (Object site : sites) {
                for (Object host : ((Site) site).hosts()) {
                    // getCookie returns one header line of name=value pairs for that url, or null
                    // when there are none.
                    String header = cookieManager.getCookie("https://" + host + "/");
                    if (header == null) {
                        continue;
                    }
                    for (String part : header.split(";")) {
                        String cookie = part.trim();
                        // Example: a=1 gives the name a, and a part without = gives an empty name.
                        // a= is dropped, since its = is the last character.
                        int eq = cookie.indexOf('=');
                        // An emptied cookie ("name=") holds no login.
                        if (cookie.length() > 0 && eq != cookie.length() - 1) {
                            cookies.add(new StoredCookie((String) host, eq < 0 ? "" : cookie.substring(0, eq), "/"));
                        }
                    }
                }
            }
            return cookies;
        } catch (Throwable unreadable) {
            return null;
        }
    }
}
