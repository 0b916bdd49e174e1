// Stand-in for the system WebView's page loading (Chromium), which Robolectric lacks: its
// ShadowWebView records loadUrl and evaluateJavascript but loads nothing. This shadow fetches the
// page over plain HTTP (from 127.0.0.1 only, where the sites.server setting points the sites: there
// is no other network here), sends the cookies that CookieManager holds for the page and keeps the
// ones it sets, tells the page client when it has loaded or failed, and answers a script from the
// fetched HTML. It runs no JavaScript: a script naming document.title gets the page's <title>, one
// naming outerHTML or innerHTML gets the HTML, one naming querySelector('tag[src],...') gets the
// address of the first such element (or "" when there is none), and any other script gets null.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import sbs.catcher.core.shadow.ShadowBridge;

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
            URL address = ShadowBridge.local(url);
            if (!"127.0.0.1".equals(address.getHost())) {
                throw new IOException("no network here but 127.0.0.1");
            }
            CookieManager cookies = CookieManager.getInstance();
            HttpURLConnection connection = (HttpURLConnection) address.openConnection();
            if (cookies.getCookie(url) != null) {
                connection.setRequestProperty("Cookie", cookies.getCookie(url));
            }
            for (int i = 1; connection.getHeaderFieldKey(i) != null; i++) {
                if (connection.getHeaderFieldKey(i).equalsIgnoreCase("Set-Cookie")) {
                    cookies.setCookie(url, connection.getHeaderField(i));
                }
            }
            // Any status of 400 or more throws here and is reported as ERROR_CONNECT, where a real
            // WebView would show the response and call onReceivedHttpError.
            try (InputStream in = connection.getInputStream()) {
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
                // Only this older overload is called; a real WebView calls the WebResourceRequest
                // overload, whose default forwards here just for the main frame.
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
        Matcher selector = Pattern.compile("querySelector\\('([^']*)'\\)").matcher(script);
        if (script.contains("document.title")) {
            Matcher title = Pattern.compile("(?is)<title[^>]*>(.*?)</title>").matcher(page);
            // Only the ends are trimmed and entities stay encoded, where document.title collapses
            // inner whitespace and decodes them.
            answer = title.find() ? title.group(1).trim() : "";
        } else if (script.contains("outerHTML") || script.contains("innerHTML")) {
            answer = page;
        } else if (selector.find()) {
            // The tags of the selector list, such as "video[src],audio[src]" for video or audio.
            String tags = selector.group(1).replaceAll("\\[src\\]", "").replace(',', '|');
            Matcher element = Pattern.compile("(?is)<(?:" + tags + ")\\b[^>]*?\\ssrc\\s*=\\s*[\"']?([^\"'\\s>]+)").matcher(page);
            answer = "";
            try {
                if (element.find()) {
                    answer = new URL(new URL(getUrl()), element.group(1)).toString();
                }
            } catch (IOException unresolved) {
                answer = element.group(1);
            }
        }
        String json = answer == null ? "null" : JSONObject.quote(answer);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onReceiveValue(json));
        }
    }
}
