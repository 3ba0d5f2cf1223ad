package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's own backend (the gateway behind lib_api NetWorkManager and cn.zalvodex.base RetrofitManager),
 * which can't be had. An HTTP server on loopback on a free port, started once per class loader by {@link #get()};
 * point the app at it with the system property {@code galbenor.api.url} = {@link #url()} (testsupport does that).
 * <ul>
 * <li>One route table: {@link #route} (method + path pattern with {name} segments). A path lands with or without its
 * leading "/app" (the app mixes "/app/x", "x" under the base URL ".../app/" and "app/x"). Each part registers its
 * endpoints from its own {@code XxxEndpoints} class, listed in {@link #PARTS}.</li>
 * <li>One in-memory {@link Store} seeded from stubs/backend/data.json; {@link #reset()} re-seeds it.</li>
 * <li>Answers: a handler returns the data; it goes out in the envelope both stacks parse, lib_api ResponseBean and
 * cn.zalvodex.base ApiResponse alike: {code, msg, desc, data}, code {@link #OK} on success. A handler throws
 * {@link #fail} for an app error code, or returns {@link Raw} bytes to skip the envelope.</li>
 * <li>Sign-in: {@link Call#user()} is the customer whose token came in X-Access-Token; without a live token the call
 * is answered with {@link #TOKEN_EXPIRED}.</li>
 * </ul>
 */
public final class Backend {
    /** Success, the code every screen checks. */
    public static final int OK = 20000;
    /** The account is on the blacklist (LoginViewModel, BindPhonenumViewModel). */
    public static final int BLACKLISTED = 20002;
    /** A refused request (ApiException.Code: phone verification / server error). */
    public static final int FAILED = 50000;
    /** Not signed in or the token expired (ApiException.Code.API_ERROR_CODE_UNAUTHORIZED). */
    public static final int TOKEN_EXPIRED = 60000;

    /** Each part's endpoints; add yours here. */
    private static final Endpoints[] PARTS = {
            new CommonEndpoints(),
            new LoginEndpoints(),
            new ShellEndpoints(),
            new HomeEndpoints(),
            new OutsideEndpoints(),
            new MeEndpoints(),
            new VehicleEndpoints(),
            new DayunEndpoints(),
            new ServeEndpoints(),
            new ShopEndpoints(),
            new OrderEndpoints(),
    };

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    public interface Endpoints {
        void register(Backend backend);
    }

    /** A reply sent as it is, outside the envelope. */
    public static final class Raw {
        public final String contentType;
        public final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** Thrown by a handler: answered as {code, msg} without data. */
    public static final class Failure extends RuntimeException {
        public final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static Failure fail(int code, String msg) {
        return new Failure(code, msg);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.parts = normalize(path).split("/");
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || parts.length != path.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) params.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return params;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static Backend instance;

    public final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;

    /** The running backend, started on first use. */
    public static synchronized Backend get() {
        if (instance == null) instance = new Backend();
        return instance;
    }

    private Backend() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        // The server's dispatcher thread takes the daemon state of the thread that starts it.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        store.url = url();
        for (Endpoints part : PARTS) part.register(this);
        reset();
    }

    /** The base URL the app's both stacks take: http://127.0.0.1:PORT/app/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/app/";
    }

    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** Re-seeds the store from the data file and forgets tokens and pins. */
    public synchronized void reset() {
        store.reset();
    }

    static String normalize(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        while (p.equals("app") || p.startsWith("app/")) p = p.substring(3).replaceAll("^/+", "");
        return p;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json; charset=UTF-8";
        byte[] out;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String method = exchange.getRequestMethod();
            String path = normalize(exchange.getRequestURI().getRawPath());
            String[] segments = path.split("/");
            Object reply = null;
            Route found = null;
            synchronized (this) {
                for (Route route : routes) {
                    Map<String, String> params = route.match(method, segments);
                    if (params == null) continue;
                    found = route;
                    Call call = new Call(this, exchange, path, params, body);
                    try {
                        reply = envelope(OK, "成功", route.handler.handle(call));
                    } catch (Failure f) {
                        reply = envelope(f.code, f.getMessage(), null);
                    }
                    break;
                }
            }
            if (found == null) {
                System.out.println("backend: no route for " + method + " " + exchange.getRequestURI());
                status = 404;
                out = ("no route for " + method + " " + path).getBytes(StandardCharsets.UTF_8);
            } else if (reply instanceof Raw) {
                type = ((Raw) reply).contentType;
                out = ((Raw) reply).bytes;
            } else {
                out = GSON.toJson((JsonElement) reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Object envelope(int code, String msg, Object data) {
        if (data instanceof Raw) return data;
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.addProperty("desc", msg);
        envelope.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return envelope;
    }
}
