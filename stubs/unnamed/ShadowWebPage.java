package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

// Stand-in for the system WebView's page loading (Chromium), which Robolectric lacks: its
// ShadowWebView records loadUrl and evaluateJavascript but loads nothing. This shadow fetches the
// page over plain HTTP (from 127.0.0.1 only: there is no other network here), tells the page
// client when it has loaded or failed, and answers a script from the fetched HTML. It runs no
// JavaScript: a script naming document.title gets the page's <title>, one naming outerHTML or
// innerHTML gets the HTML, and any other script gets null.
@Implements(WebView.class)
public class ShadowWebPage extends ShadowWebView {
    @RealObject
    public WebView view;
    public String html;

    @Implementation
    protected void loadUrl(String url) {
        super.loadUrl(url);
        String error = null;
        this.html = null;
        try {
            if (!"127.0.0.1".equals(Uri.parse(url).getHost())) {
                throw new IOException("no network here but 127.0.0.1");
            }
            try (InputStream in = new URL(url).openStream()) {
                this.html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            error = e.toString();
        }
        String failure = error;
        WebViewClient client = getWebViewClient();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (client == null) {
                return;
            }
            if (failure != null) {
                client.onReceivedError(this.view, WebViewClient.ERROR_CONNECT, failure, url);
            }
            client.onPageFinished(this.view, url);
        });
    }

    @Implementation
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback);
        String page = this.html == null ? "" : this.html;
        String answer = null;
        if (script.contains("document.title")) {
            Matcher title = Pattern.compile("(?is)<title[^>]*>(.*?)</title>").matcher(page);
            answer = title.find() ? title.group(1).trim() : "";
        } else if (script.contains("outerHTML") || script.contains("innerHTML")) {
            answer = page;
        }
        String json = answer == null ? "null" : JSONObject.quote(answer);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onReceiveValue(json));
        }
    }
}
