/*
 * Forwards the WebView's load events to the SiteActivity it was built with: a finished page goes
 * to pageLoaded and a load error's description to pageFailed, and those two methods decide whether
 * a read acts on it.
 */
package sbs.catcher;

import android.webkit.WebView;
import android.webkit.WebViewClient;

// SiteActivity's page client: tells it when the page has loaded or failed.
public final class SiteActivity$onCreate$1 extends WebViewClient {
    public final SiteActivity activity;

    public SiteActivity$onCreate$1(SiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        this.activity.pageLoaded();
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        this.activity.pageFailed(description);
    }
}
