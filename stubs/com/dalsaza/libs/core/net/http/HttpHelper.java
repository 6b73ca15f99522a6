// Stand-in for the host app's HTTP library: a form POST on a background thread, its JSON reply
// parsed with Gson and handed to the listener on the main thread. A failure is logged.
package com.dalsaza.libs.core.net.http;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.raltelin.library.common.entity.RequestParams;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpHelper {
    private final Handler mainHandler;

    public HttpHelper(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    public void doPost(final String url, final RequestParams params, final Class<?> responseType,
                       final RequestListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    StringBuilder form = new StringBuilder();
                    for (Map.Entry<String, String> field : params.getFields().entrySet()) {
                        form.append(form.length() == 0 ? "" : "&").append(field.getKey()).append('=')
                                .append(URLEncoder.encode(field.getValue(), "UTF-8"));
                    }
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    final HttpContext httpContext;
                    try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                        httpContext = new HttpContext(new Gson().fromJson(in, responseType));
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onHttpRequestSuccess(url, httpContext);
                        }
                    });
                } catch (Exception e) {
                    Log.e("HttpHelper", "POST " + url + " failed", e);
                }
            }
        }).start();
    }
}
