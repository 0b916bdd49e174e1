/*
 * The client set in onCreate calls pageLoaded or pageFailed, and evaluateJavascript hands the
 * script's value back to onReceiveValue because the activity is its own ValueCallback. Both paths
 * end in readDone, which releases the ReadSession's latch and finishes. In login mode the activity
 * is also the Done button's click listener. scriptStarted is shared by the two page callbacks so
 * that only the first event decides a read's outcome. onDestroy counts the latch down again, so a
 * reader is released even when the activity closes by some other way.
 */
package sbs.catcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import org.json.JSONTokener;

import sbs.catcher.core.bridge.Bridge;

import unnamed.ReadSession;
import unnamed.Site;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.WebCookies;

/**
 * A WebView on a site's page. With mode "read" it loads url, runs the ReadSession's script once
 * the page has loaded, hands back the answer or the error and finishes. Without a mode the user
 * logs in, and Done saves the site's cookies to the core as its session and retries the downloads
 * that waited for it.
 */
public final class SiteActivity extends Activity implements ValueCallback<String>, View.OnClickListener {
    /**
     * Reads waiting for a page, keyed by the id passed in the "read" extra. This activity only
     * looks entries up, so the ReadSession must already be in the map when the activity starts.
     */
    public static final ConcurrentHashMap pendingReads = new ConcurrentHashMap();
    public Site site;
    public ReadSession read;
    public WebView webView;
    /**
     * Set by whichever page callback acts first. A second onPageFinished, for example after a
     * redirect, or an error after the script has run, then changes nothing.
     */
    public boolean scriptStarted;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        // findSite may answer null. The check below decides whether a login can go on without a
        // site.
        this.site = WebCookies.findSite(intent.getStringExtra("site"));
        boolean readMode = "read".equals(intent.getStringExtra("mode"));
        String url = intent.getStringExtra("url");
        if (readMode) {
            String readId = intent.getStringExtra("read");
            this.read = readId == null ? null : (ReadSession) pendingReads.get(readId);
        }
        // A read whose reader already gave up, or a login for no known site, has nothing to show.
        if (readMode ? this.read == null : url == null && this.site == null) {
            finish();
            return;
        }
        // With no "url" extra, the site's own page is loaded.
        if (url == null) {
            url = this.site.page;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Only a login gets the Done button; a read shows the bare page.
        if (!readMode) {
            Button done = new Button(this);
            done.setText(R.string.site_done);
            done.setOnClickListener(this);
            layout.addView(done);
        }
        this.webView = new WebView(this);
        // JavaScript must be on for evaluateJavascript to run the read's script. DOM storage lets
        // pages keep their own login state.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        // Accepting cookies is what lets a login land in CookieManager, where onClick reads it.
        CookieManager.getInstance().setAcceptCookie(true);
        this.webView.setWebViewClient(new SiteActivity$onCreate$1(this));
        // -1 is MATCH_PARENT, so the page fills the space left below the button.
        layout.addView(this.webView, new LinearLayout.LayoutParams(-1, -1));
        setContentView(layout);
        // Loading starts last, after the client and webView are set, so the callbacks always find
        // both.
        this.webView.loadUrl(url);
    }

    // The page has loaded: a read runs its script, once.
    public final void pageLoaded() {
        if (this.read != null && !this.scriptStarted) {
            this.scriptStarted = true;
            // Passing this as the callback routes the script's JSON-encoded value to
            // onReceiveValue.
            this.webView.evaluateJavascript(this.read.js, this);
        }
    }

    // The page failed to load: a read ends with the error.
    public final void pageFailed(String error) {
        // Marking the read started keeps a later onPageFinished from running the script after the
        // error has been reported.
        if (this.read != null && !this.scriptStarted) {
            this.scriptStarted = true;
            this.read.error = error;
            readDone();
        }
    }

    // The script's answer comes as JSON: a string is handed back as its text, null as no answer.
    @Override
    public final void onReceiveValue(String value) {
        try {
            // evaluateJavascript encodes the value as JSON. A script giving "abc" arrives as
            // "\"abc\"" and becomes abc. A script giving undefined or null arrives as "null" and
            // becomes no answer. A number 5 becomes "5", and an object becomes its JSON text.
            Object answer = new JSONTokener(value).nextValue();
            this.read.result = answer == JSONObject.NULL ? null : answer.toString();
        } catch (Throwable notJson) {
            this.read.result = value;
        }
        readDone();
    }

    /**
     * Releases the reader waiting on the latch, then closes. onDestroy counts the latch down once
     * more.
     */
    public final void readDone() {
        this.read.latch.countDown();
        finish();
    }

    // Done: the cookies the site's page sees become the site's session in the core.
    @Override
    public final void onClick(View view) {
        CookieManager cookieManager = CookieManager.getInstance();
        // flush writes the cookie store out before the cookies are read and handed to the core.
        cookieManager.flush();
        String cookies = cookieManager.getCookie(this.site.page);
        // A page that set no cookies saves an empty session, not null.
        Bridge.saveSession(this.site.id, cookies == null ? "" : cookies);
        // Retried only after the save, so the downloads that waited pick up the new session.
        Bridge.retrySession(this.site.id);
        MutableStateFlow changeCount = WebCookies.changeCount;
        // Bumping the counter tells whatever observes WebCookies.changeCount that the logins
        // changed.
        changeCount.setValue(((Number) changeCount.getValue()).intValue() + 1);
        finish();
    }

    @Override
    public final void onDestroy() {
        // A read left before its answer releases the reader, which then reports a timeout.
        if (this.read != null) {
            this.read.latch.countDown();
        }
        // webView is null when onCreate finished early, before building the page.
        if (this.webView != null) {
            this.webView.destroy();
        }
        super.onDestroy();
    }
}
