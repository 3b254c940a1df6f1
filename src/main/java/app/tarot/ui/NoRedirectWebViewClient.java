/*
 * Keeps every link inside the WebView: returning false lets the WebView load the URL itself.
 */
package app.tarot.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class NoRedirectWebViewClient extends WebViewClient {
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        return false;
    }
}
