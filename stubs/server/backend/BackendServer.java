// Stand-in for the app's backend server, which can't be had: a small HTTP server on 127.0.0.1 (a free port)
// that answers the endpoints the app calls, computed from the request and an in-memory store. Every answer is
// the app's envelope {ret, text, data}; ret 0 is success. It is on the test class path only.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

public class BackendServer {

    /** One request as the server received it: its path (without the leading slash) and its merged parameters. */
    public static class Request {
        public final String method;
        public final String path;
        public final JSONObject params;

        Request(String method, String path, JSONObject params) {
            this.method = method;
            this.path = path;
            this.params = params;
        }
    }

    /** The error a handler throws to answer with another ret than 0. */
    public static class Refusal extends RuntimeException {
        final int ret;
        final Object data;

        public Refusal(int ret, String text) {
            this(ret, text, null);
        }

        /** A refusal that still carries data, such as the third-party profile of an identity bound to no account. */
        public Refusal(int ret, String text, Object data) {
            super(text);
            this.ret = ret;
            this.data = data;
        }
    }

    private final HttpServer server;
    private final Map<String, BiFunction<BackendServer, Request, Object>> routes = new LinkedHashMap<>();
    /** The store: named lists of records that create calls add to and list calls read. */
    public final Map<String, List<JSONObject>> store = new ConcurrentHashMap<>();
    public final List<Request> received = Collections.synchronizedList(new ArrayList<>());

    public BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        Endpoints.register(this);
        SiteData.load(this);
    }

    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer();
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the app is pointed at (its "app.host" setting). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void route(String path, BiFunction<BackendServer, Request, Object> handler) {
        routes.put(path, handler);
    }

    public List<JSONObject> table(String name) {
        return store.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** The last request received on this path, or null. */
    public Request last(String path) {
        synchronized (received) {
            for (int i = received.size() - 1; i >= 0; i--) {
                if (received.get(i).path.equals(path)) {
                    return received.get(i);
                }
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        JSONObject params = new JSONObject();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.startsWith("{")) {
            params.putAll(JSON.parseObject(body));
        } else if (type != null && type.contains("form-urlencoded")) {
            parseForm(body, params);
        }
        Request request = new Request(exchange.getRequestMethod(), path, params);
        received.add(request);
        JSONObject answer = new JSONObject(true);
        BiFunction<BackendServer, Request, Object> handler = routes.get(path);
        if (handler == null) {
            answer.put("ret", 404);
            answer.put("text", "no such endpoint: " + path);
        } else {
            try {
                Object data = handler.apply(this, request);
                answer.put("ret", 0);
                answer.put("text", "");
                answer.put("data", data);
            } catch (Refusal refusal) {
                answer.put("ret", refusal.ret);
                answer.put("text", refusal.getMessage());
                answer.put("data", refusal.data);
            }
        }
        byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String form, JSONObject into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            // A repeated key (such as ids[]=a&ids[]=b) keeps every value, in order, as a list.
            into.merge(key, value, (had, more) -> had instanceof JSONArray ? ((JSONArray) had).fluentAdd(more)
                    : new JSONArray().fluentAdd(had).fluentAdd(more));
        }
    }
}
