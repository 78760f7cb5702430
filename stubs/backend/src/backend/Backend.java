/*
 * STAND-IN: this is not the courier backend. It is a small replacement for the outside server the
 * app talks to, for runs and tests on this machine only. It listens on 127.0.0.1, keeps every
 * record in memory (Store) and does the work of each path it serves; nothing is canned.
 *
 * Paths are registered in groups, one class a group (AuthPaths, SettingsPaths...), each with a
 * static register(Backend). To add a group: write the class, add one line to registerPaths().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Backend {

    /** Answers one call; a thrown Reply.Failure becomes its error reply. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    static final Gson GSON = new Gson();

    public final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    public Backend() {
        registerPaths();
    }

    private void registerPaths() {
        AuthPaths.register(this);
        SettingsPaths.register(this);
        PaymentPaths.register(this);
        DocumentPaths.register(this);
        OnboardingPaths.register(this);
        PhotoPaths.register(this);
        BreakPaths.register(this);
        TimetablePaths.register(this);
        PhotosPaths.register(this);
        OrdersPaths.register(this);
        PushOrdersPaths.register(this);
        ConfirmationPaths.register(this);
        ReportPaths.register(this);
        ShiftPaths.register(this);
        FreeFloatPaths.register(this);
        FreeSlotsPaths.register(this);
        HeatmapPaths.register(this);
        GeocodePaths.register(this);
        ReactionPaths.register(this);
        MessagePaths.register(this);
        ActivenessPaths.register(this);
        IncentivePaths.register(this);
        TariffPaths.register(this);
        StartingPointPaths.register(this);
        RiderPaths.register(this);
    }

    /** Starts on 127.0.0.1; port 0 takes any free port. */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend();
        backend.listen(port);
        return backend;
    }

    /** Listens on the port (again after stop(), its store as it was: the app was offline between). */
    public void listen(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** The base address to give the app, with a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** A path that needs a valid access token (Authorization: Bearer ...). */
    public void authorised(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler, true));
    }

    /** A path open without a token. */
    public void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler, false));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Reply.Failure failure) {
            reply = failure.reply;
        } catch (Exception e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        byte[] body = reply.body == null ? new byte[0] : reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        if (reply.location != null) exchange.getResponseHeaders().set("Location", reply.location);
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String path = trim(exchange.getRequestURI().getPath());
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = route.match(path);
            if (params == null) continue;
            pathKnown = true;
            if (!route.method.equalsIgnoreCase(exchange.getRequestMethod())) continue;
            Call call = new Call(exchange, params, store);
            if (route.authorised) call.courier = store.courierForToken(call.bearer());
            return route.handler.handle(call);
        }
        return pathKnown ? Reply.error(405, "Method not allowed") : Reply.error(404, "No such path: " + path);
    }

    static String trim(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        final boolean authorised;

        Route(String method, String path, Handler handler, boolean authorised) {
            this.method = method;
            this.segments = trim(path).split("/");
            this.handler = handler;
            this.authorised = authorised;
        }

        Map<String, String> match(String path) {
            String[] parts = path.split("/");
            if (parts.length != segments.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String segment = segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    params.put(segment.substring(1, segment.length() - 1), parts[i]);
                } else if (!segment.equals(parts[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    /** One request: its path parameters, query, body and (for authorised paths) the courier. */
    public static final class Call {
        private final HttpExchange exchange;
        private final Map<String, String> pathParams;
        private final Map<String, String> query = new HashMap<>();
        private String body;
        private byte[] raw;
        public final Store store;
        public Store.Courier courier;

        Call(HttpExchange exchange, Map<String, String> pathParams, Store store) throws IOException {
            this.exchange = exchange;
            this.pathParams = pathParams;
            this.store = store;
            parsePairs(exchange.getRequestURI().getRawQuery(), query);
            raw = exchange.getRequestBody().readAllBytes();
            body = new String(raw, StandardCharsets.UTF_8);
        }

        public String path(String name) {
            return pathParams.get(name);
        }

        public String query(String name) {
            return query.get(name);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String bearer() {
            String value = header("Authorization");
            return value != null && value.startsWith("Bearer ") ? value.substring(7).trim() : null;
        }

        /** The JSON body as an object; an empty or non-object body is a 400. */
        public JsonObject json() {
            try {
                JsonElement element = JsonParser.parseString(body);
                if (element.isJsonObject()) return element.getAsJsonObject();
            } catch (RuntimeException ignored) {
            }
            throw new Reply.Failure(Reply.error(400, "Expected a JSON object body"));
        }

        /** A field of a form-encoded body. */
        public String form(String name) {
            Map<String, String> fields = new HashMap<>();
            parsePairs(body, fields);
            return fields.get(name);
        }

        /** A file part of a multipart body: its file name and bytes; a 400 when the part is missing. */
        public Upload upload(String name) {
            String type = header("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) throw new Reply.Failure(400, "Expected a multipart body");
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int headersEnd = part.indexOf("\r\n\r\n");
                if (headersEnd < 0) continue;
                String headers = part.substring(0, headersEnd);
                if (!headers.contains("name=\"" + name + "\"")) continue;
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                String content = part.substring(headersEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                return new Upload(file.find() ? file.group(1) : "", content.getBytes(StandardCharsets.ISO_8859_1));
            }
            throw new Reply.Failure(400, "No part named " + name);
        }

        private static void parsePairs(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
    }

    /** A file sent in a multipart body. */
    public static final class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** Starts the stand-in for a run: java backend.Backend [port [phone name]...] (port 8090 by default). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Backend backend = start(port);
        for (int i = 1; i + 1 < args.length; i += 2) {
            backend.store.addCourier(args[i], args[i + 1]);
        }
        for (String type : new String[]{"offer", "user_agreement", "privacy_policy", "offer_referral"}) {
            DocumentPaths.publish(backend.store, type, backend.url() + "files/" + type + ".pdf");
        }
        System.out.println("Backend stand-in listening on " + backend.url());
    }
}
