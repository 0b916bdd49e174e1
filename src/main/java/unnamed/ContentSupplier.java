/*
 * target changes meaning with kind. It is a Site for kind 3, the MainActivity for kind 4 (for its
 * toast), and the StateBox holding the follow-up button's visibility for kind 0. Kind 4 is built
 * with a kind-0 instance as its controller, so finishing the clear also hides the button.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import sbs.catcher.MainActivity;
import sbs.catcher.R;
import sbs.catcher.SiteActivity;
import sbs.catcher.core.bridge.Bridge;

/**
 * The logins screen's actions, chosen by kind: 3 opens a site's page to log in; 4, the follow-up
 * after a partial clear, clears every site's cookies, web storage and saved session, then runs
 * the controller; 0 is that controller, which hides the follow-up button again.
 */
public final class ContentSupplier implements Function0 {
    public final Function0 controller;
    public final Context context;
    public final Object target;
    public final byte kind;

    public ContentSupplier(Function0 controller, Context context, Object target, byte kind) {
        this.controller = controller;
        this.context = context;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                // Only the "site" extra is sent, with no mode or url, so SiteActivity opens as a
                // login on the site's own page.
                this.context.startActivity(new Intent(this.context, SiteActivity.class).putExtra("site", ((Site) this.target).id));
                break;
            case 4:
                CookieManager cookieManager = CookieManager.getInstance();
                // A null callback means the removal is not awaited before the flush.
                cookieManager.removeAllCookies(null);
                cookieManager.flush();
                WebStorage.getInstance().deleteAllData();
                boolean filesCleared = true;
                for (Object site : WebCookies.sites) {
                    // &= still clears every site after one fails, and ends true only if all clears
                    // succeed. With no sites it stays true.
                    filesCleared &= Bridge.clearSession(((Site) site).id);
                }
                MutableStateFlow changeCount = WebCookies.changeCount;
                // Bumping the counter tells observers of WebCookies.changeCount that the logins
                // changed.
                changeCount.setValue(((Number) changeCount.getValue()).intValue() + 1);
                ((MainActivity) this.target).showToast(this.context.getString(filesCleared ? R.string.logins_cleared : R.string.logins_file_left));
                // The controller runs last, after the toast.
                this.controller.invoke();
                break;
            default:
                ((StateBox) this.target).setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
