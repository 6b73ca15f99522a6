// Stand-in for the ERP server, on this machine at ServiceConfig.ERP_URL. It answers the logout API:
// result code 1 when the request names that API and carries a user token, code 0 with a message otherwise.
package com.raltelin.erp;

import com.raltelin.library.constants.ServiceConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ErpServer {
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        URL url = new URL(ServiceConfig.ERP_URL);
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> form = new HashMap<>();
                for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                    String[] pair = field.split("=", 2);
                    form.put(pair[0], URLDecoder.decode(pair.length > 1 ? pair[1] : "", "UTF-8"));
                }
                boolean loggedOut = "com_cmall_membercenter_api_UserLogout".equals(form.get("api"))
                        && form.get("token") != null && !form.get("token").isEmpty();
                String reply = loggedOut ? "{\"resultCode\":1,\"resultMessage\":\"logged out\"}"
                        : "{\"resultCode\":0,\"resultMessage\":\"not the logout API, or no user token\"}";
                byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            }
        });
        server.start();
    }
}
