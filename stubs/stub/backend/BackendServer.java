/*
 * Stands in for the app's backend (the api/activity/mall/... hosts of AppApi, which can't be had):
 * a small HTTP server on 127.0.0.1 that keeps its records in memory, loaded from seed.json beside
 * it, and answers each endpoint from those records and the request, in the app's Result envelope
 * {"code": "0", "msg": "", "value": ..., "ext": ...}. The app reaches it when the system property
 * "api.base" names it (RetrofitClient sends every host there).
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class BackendServer {

    /** Answers one endpoint: returns the envelope's value (or a Reply with ext), or throws Fail. */
    public interface Handler {
        Object handle(Request r) throws Exception;
    }

    /** The API areas: each registers its paths ("a/b/c", or "a/{id}" with path variables). */
    static final List<Consumer<Map<String, Handler>>> AREAS = Arrays.asList(
            AppArea::register, ForumArea::register, UicArea::register, GlobalArea::register, ActivityArea::register,
            MallArea::register, ZoneArea::register, ContentArea::register, CarportArea::register, DetailArea::register,
            EvtolArea::register, RideArea::register, PublishArea::register, MineArea::register, AdArea::register,
            StyleArea::register, RecordArea::register, FeedbackArea::register,
            ManualArea::register, ReportArea::register);

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static BackendServer forTests;

    public final Store store;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final HttpServer http;

    private BackendServer(Store store, int port) throws IOException {
        this.store = store;
        AREAS.forEach(area -> area.accept(routes));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server with the seed's records on port (0: a free one). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(Store.load(readSeed()), port);
    }

    /**
     * For tests: starts one server (once per class loader) on a free port, points the app at it
     * and returns it; its store holds the seed's records plus what earlier tests wrote.
     */
    public static synchronized BackendServer startForTests() {
        try {
            if (forTests == null) {
                forTests = start(0);
            }
            System.setProperty("api.base", forTests.base());
            return forTests;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the stand-in alone: BackendServer [port]; prints its base URL. */
    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + s.base() + " (run the app with -Dapi.base=" + s.base() + ")");
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private static String readSeed() throws IOException {
        String path = System.getProperty("backend.seed");
        if (path != null && Files.exists(Paths.get(path))) {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        }
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json not found");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        // the request line's path as sent: a path starting "//" is not an authority here
        String path = ex.getRequestURI().toString().replaceAll("\\?.*", "").replaceAll("/+", "/").replaceAll("^/|/$", "");
        Map<String, String> params = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, params);
        }
        Map<String, String> vars = new HashMap<>();
        Handler h = route(path, vars);
        if (h == null) {
            send(ex, 404, "no endpoint " + path);
            return;
        }
        params.putAll(vars);
        JsonObject envelope = new JsonObject();
        try {
            Object out = h.handle(new Request(ex.getRequestMethod(), path, params, body, store));
            if (out instanceof Download) {
                send(ex, 200, ((Download) out).type, ((Download) out).bytes);
                return;
            }
            Reply reply = out instanceof Reply ? (Reply) out : new Reply(out, null);
            envelope.addProperty("code", "0");
            envelope.addProperty("msg", "");
            envelope.add("value", GSON.toJsonTree(reply.value));
            envelope.add("ext", GSON.toJsonTree(reply.ext));
        } catch (Fail f) {
            envelope.addProperty("code", String.valueOf(f.code));
            envelope.addProperty("msg", f.getMessage());
        } catch (Exception e) {
            send(ex, 500, String.valueOf(e));
            return;
        }
        send(ex, 200, GSON.toJson(envelope));
    }

    private Handler route(String path, Map<String, String> vars) {
        Handler h = routes.get(path);
        if (h != null) return h;
        String[] got = path.split("/");
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String[] want = e.getKey().split("/");
            if (want.length != got.length || !e.getKey().contains("{")) continue;
            Map<String, String> found = new HashMap<>();
            int i = 0;
            for (; i < want.length; i++) {
                if (want[i].startsWith("{")) found.put(want[i].substring(1, want[i].length() - 1), got[i]);
                else if (!want[i].equals(got[i])) break;
            }
            if (i == want.length) {
                vars.putAll(found);
                return e.getValue();
            }
        }
        return null;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        send(ex, status, status == 200 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A value with the envelope's ext beside it. */
    public static final class Reply {
        final Object value;
        final Object ext;

        public Reply(Object value, Object ext) {
            this.value = value;
            this.ext = ext;
        }
    }

    /** A file answered as it is, outside the envelope. */
    public static final class Download {
        final String type;
        final byte[] bytes;

        public Download(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** A failure reply: the envelope's code and msg. */
    public static final class Fail extends Exception {
        public static final int NOT_FOUND = 404;
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static JsonElement json(Object o) {
        return GSON.toJsonTree(o);
    }
}
