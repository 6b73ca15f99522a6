// Stand-in for the host app's HTTP library: the parsed reply of a request.
package com.dalsaza.libs.core.net.http;

public class HttpContext {
    private final Object responseObject;

    public HttpContext(Object responseObject) {
        this.responseObject = responseObject;
    }

    public Object getResponseObject() {
        return responseObject;
    }
}
