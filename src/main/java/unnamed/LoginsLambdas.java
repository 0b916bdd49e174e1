/*
 * Builds the logins section inside one replace group. It subscribes to WebCookies.changeCount,
 * fetches or creates four remembered objects, builds two per-site maps from the core's sessions
 * and the WebView cookies, and hands all of it to LoginsContent. The maps are rebuilt on every
 * pass rather than remembered, so each recomposition reads the current sessions and cookies.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import sbs.catcher.MainActivity;
import sbs.catcher.core.bridge.Bridge;

// The logins part of the settings dialog, and its clear buttons' labels.
public final class LoginsLambdas {
    /**
     * Shared label lambdas with no site: kind 0 gives the per-site clear label and kind 1 the
     * clear-all label.
     */
    public static final Object siteActionLabel = new LinkAction(null, (byte) 0);
    public static final Object bottomActionLabel = new LinkAction(null, (byte) 1);

    public static final void logins(MainActivity activity, UiComposer composer) {
        composer.startReplaceGroup(1614069180);
        // A session saved or cleared anywhere brings a new pass, which reads the states again.
        FlowStates.collect(WebCookies.changeCount, composer);
        Object empty = ComposerConstants.EMPTY;
        // Each rememberedValue call reads the next remembered slot in order, and returns
        // ComposerConstants.EMPTY on the first pass. The four reads must therefore keep this
        // order, and each must store its new object when it finds EMPTY.
        Object passwords = composer.rememberedValue();
        if (passwords == empty) {
            passwords = new PasswordMap();
            composer.updateRememberedValue(passwords);
        }
        Object somethingLeft = composer.rememberedValue();
        if (somethingLeft == empty) {
            somethingLeft = new StateBox(Boolean.FALSE);
            composer.updateRememberedValue(somethingLeft);
        }
        Object refreshCounter = composer.rememberedValue();
        if (refreshCounter == empty) {
            refreshCounter = new StateBox(0);
            composer.updateRememberedValue(refreshCounter);
        }
        Object controller = composer.rememberedValue();
        if (controller == empty) {
            controller = new ContentSupplier(null, activity, somethingLeft, (byte) 0);
            composer.updateRememberedValue(controller);
        }
        // A site is saved when the core has its session, and page-only when just the WebView has
        // its cookies.
        HashMap savedLogins = new HashMap();
        HashMap pagesOnly = new HashMap();
        List cookies = WebCookies.readCookies(activity);
        for (Object item : WebCookies.sites) {
            Site site = (Site) item;
            savedLogins.put(site.id, Bridge.hasSession(site.id));
            boolean page = false;
            // A null cookie list is treated as empty, which makes every site's page-only flag
            // false; a single cookie whose domain belongs to the site is enough to set it.
            for (Object cookie : cookies == null ? CollectionsKt.emptyList() : cookies) {
                page |= WebCookies.belongsTo(site, ((StoredCookie) cookie).domain);
            }
            pagesOnly.put(site.id, page);
        }
        new LoginsContent(activity, activity, (Function0) controller, savedLogins, pagesOnly, (PasswordMap) passwords,
                (StateBox) somethingLeft, (StateBox) refreshCounter).invoke(composer, 0);
        composer.endGroup(false);
    }
}
