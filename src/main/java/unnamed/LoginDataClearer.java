/*
 * Clears one site's logins when invoked. It clears the native session, expires the site's cookies
 * in the WebView cookie store and deletes web storage for the site's origins. It then re-reads the
 * cookies to classify what remains. Cookies are expired twice: once from the stored cookie list
 * read through WebCookies, and once from what CookieManager reports for each host. The
 * classification picks a status string that is stored under the site id and may raise the
 * somethingLeft flag, and refreshCounter is incremented.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import sbs.catcher.R;
import sbs.catcher.core.bridge.Bridge;

public final class LoginDataClearer implements Function0 {
    public final Context context;
    public final Site site;
    /**
     * Status text per site, keyed by site id; each run overwrites that site's entry.
     */
    public final ObservableMap statusMessages;
    /**
     * Set to true when a run ends in FILE_LEFT or PAGE_LEFT; it is never set back to false here.
     */
    public final WritableState somethingLeft;
    public final WritableState refreshCounter;

    public LoginDataClearer(Context context, Site site, ObservableMap statusMessages, WritableState somethingLeft, WritableState refreshCounter) {
        this.context = context;
        this.site = site;
        this.statusMessages = statusMessages;
        this.somethingLeft = somethingLeft;
        this.refreshCounter = refreshCounter;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // Throws NullPointerException here if the context is null, before any clearing starts.
        context.getClass();
        Site site = this.site;
        String str = site.id;
        // This outcome later decides whether the result can be anything other than FILE_LEFT.
        boolean zClearSession = Bridge.clearSession(str);
        MutableStateFlow changeCount = WebCookies.changeCount;
        changeCount.setValue(((Number) changeCount.getValue()).intValue() + 1);
        CookieManager cookieManager = CookieManager.getInstance();
        Iterable storedCookies = WebCookies.readCookies(context);
        // A null read is treated as an empty list for this pass; the re-read at the end handles
        // null differently.
        Iterable cookieList = storedCookies == null ? CollectionsKt.emptyList() : storedCookies;
        ArrayList arrayList = new ArrayList();
        for (Object obj : cookieList) {
            if (WebCookies.belongsTo(site, ((StoredCookie) obj).domain)) {
                arrayList.add(obj);
            }
        }
        // expire every stored cookie of the site, with and without the Secure flag
        Iterator it = arrayList.iterator();
        while (true) {
            String strConcat = "/";
            if (!it.hasNext()) {
                break;
            }
            StoredCookie stored = (StoredCookie) it.next();
            String host = StringsKt.trimStart(stored.domain, new char[]{'.'});
            String namePart = stored.name.length() == 0 ? "x" : stored.name.concat("=");
            String pathPart = stored.path.length() == 0 ? "/" : stored.path;
            String domainPart = stored.domain.startsWith(".") ? "; Domain=".concat(stored.domain) : "";
            String expiry = "; Max-Age=0; Path=" + pathPart + domainPart;
            cookieManager.setCookie("https://" + host + (stored.path.length() == 0 ? "/" : stored.path), namePart.concat(expiry));
            // strConcat is reset to / on every iteration, so the Secure variant uses the same path
            // fallback as the plain one.
            if (stored.path.length() != 0) {
                strConcat = stored.path;
            }
            cookieManager.setCookie("https://" + host + strConcat, new StringBuilder(namePart).append(expiry).append("; Secure").toString());
        }
        // expire whatever the WebView still reports for the site's hosts
        for (String host2 : (List<String>) site.hosts()) {
            String cookie = cookieManager.getCookie("https://" + host2 + "/");
            if (cookie != null) {
                // Picks the first site domain that equals the host or is a parent of it; null when
                // none matches, which skips the Domain variant below.
                Iterator it3 = site.domains.iterator();
                Object match;
                while (true) {
                    if (!it3.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it3.next();
                    String str2 = (String) match;
                    if (Intrinsics.areEqual(host2, str2) || StringsKt.endsWith(host2, "." + str2, false)) {
                        break;
                    }
                }
                String domain = (String) match;
                Iterable<String> parts = StringsKt.split(cookie, new String[]{";"}, false, 0);
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (String part : parts) {
                    arrayList2.add(StringsKt.trim(part).toString());
                }
                Iterator it5 = new ArrayList(arrayList2).iterator();
                while (it5.hasNext()) {
                    String str4 = (String) it5.next();
                    // Empty pieces are skipped; a piece containing = is cut to its trimmed name
                    // plus =, and a piece without = is sent unchanged.
                    if (str4.length() > 0) {
                        if (StringsKt.contains(str4, '=', false)) {
                            int separator = StringsKt.indexOf(str4, '=', 0, false);
                            if (separator != -1) {
                                str4 = str4.substring(0, separator);
                            }
                            str4 = StringsKt.trim(str4).toString() + "=";
                        }
                        cookieManager.setCookie("https://" + host2 + "/", str4.concat("; Max-Age=0; Path=/"));
                        if (domain != null) {
                            cookieManager.setCookie("https://" + host2 + "/",
                                    new StringBuilder(str4).append("; Max-Age=0; Path=/; Domain=.").append(domain).toString());
                        }
                    }
                }
            }
        }
        // Flushes so the expirations reach persistent storage before storage is deleted and the
        // cookie list is re-read.
        cookieManager.flush();
        List siteHosts = site.hosts();
        ArrayList cookieHosts = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it6 = arrayList.iterator();
        while (it6.hasNext()) {
            cookieHosts.add(StringsKt.trimStart(((StoredCookie) it6.next()).domain, new char[]{'.'}));
        }
        List allHosts = CollectionsKt.plus(siteHosts, cookieHosts);
        // The site hosts plus each stored cookie's host, de-duplicated in first-seen order by the
        // LinkedHashSet, so each https origin is deleted once.
        for (String host3 : (List<String>) CollectionsKt.toList(new LinkedHashSet(allHosts))) {
            WebStorage.getInstance().deleteOrigin("https://" + host3);
        }
        List listE = WebCookies.readCookies(context);
        ClearResult all = ClearResult.ALL;
        ClearResult unverified = ClearResult.UNVERIFIED;
        ClearResult result;
        // Without a cleared session the result is FILE_LEFT whatever cookies remain; otherwise it
        // starts as PAGE_LEFT and may be changed below.
        if (!zClearSession) {
            result = ClearResult.FILE_LEFT;
        } else {
            result = ClearResult.PAGE_LEFT;
            // With no readable list it falls back to the WebView store: any host with a non-blank
            // cookie keeps PAGE_LEFT, while no hosts or all-blank cookies give UNVERIFIED.
            if (listE == null) {
                List<String> hostsToCheck = site.hosts();
                if (hostsToCheck.isEmpty()) {
                    result = unverified;
                } else {
                    Iterator it7 = hostsToCheck.iterator();
                    while (true) {
                        if (!it7.hasNext()) {
                            result = unverified;
                            break;
                        }
                        String cookie2 = cookieManager.getCookie("https://" + ((String) it7.next()) + "/");
                        if (cookie2 != null && !StringsKt.isBlank(cookie2)) {
                            break;
                        }
                    }
                }
            } else if (listE.isEmpty()) {
                result = all;
            } else {
                // ALL only when no remaining stored cookie belongs to the site; the first match
                // keeps PAGE_LEFT.
                Iterator it8 = listE.iterator();
                while (true) {
                    if (!it8.hasNext()) {
                        result = all;
                        break;
                    }
                    if (WebCookies.belongsTo(site, ((StoredCookie) it8.next()).domain)) {
                        break;
                    }
                }
            }
        }
        int i2;
        // The message is chosen by the result's ordinal, with positions 0 to 3 giving the cleared,
        // page-left, file-left and unverified texts.
        switch (result.ordinal()) {
            case 0:
                i2 = R.string.logins_cleared;
                break;
            case 1:
                i2 = R.string.logins_page_left;
                break;
            case 2:
                i2 = R.string.logins_file_left;
                break;
            case 3:
                i2 = R.string.logins_unverified;
                break;
            default:
                Throwing.noWhenBranch();
                return null;
        }
        String string = context.getString(i2);
        this.statusMessages.put(str, string);
        // Only FILE_LEFT and PAGE_LEFT raise somethingLeft; ALL and UNVERIFIED leave it as it was.
        if (result != all && result != unverified) {
            this.somethingLeft.setValue(Boolean.TRUE);
        }
        // Incremented on every run, whatever the result.
        WritableState counter = this.refreshCounter;
        counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
        return Unit.INSTANCE;
    }
}
