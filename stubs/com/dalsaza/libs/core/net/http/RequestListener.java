// Stand-in for the host app's HTTP library: told on the main thread when a request succeeds.
package com.dalsaza.libs.core.net.http;

public class RequestListener {

    public void onHttpRequestSuccess(String url, HttpContext httpContext) {
    }
}
