// Stand-in for the host app's web view.
package com.raltelin.library.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebView extends WebView {

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** WebViewClient's default lets the web view itself load every link, so links stay inside it. */
    public class MyWebViewClient extends WebViewClient {
    }
}
