package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's own API server, which can't be had: a small HTTP server run in-process on
 * 127.0.0.1 (a free port) that serves the endpoints the app's clients call and answers from what
 * the app sent, kept in memory in {@link Store}. {@link #get()} points the app at it through the
 * system property {@code api.domain} (read by {@code ApiConfig.APP_DOMAIN}).
 */
public final class StubServer {
    /** One endpoint. */
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private static StubServer instance;

    public final Store store = new Store();
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final HttpServer http;

    /** The server of this class loader, started on first use; sets {@code api.domain} to its base URL. */
    public static synchronized StubServer get() {
        if (instance == null) instance = new StubServer();
        System.setProperty("api.domain", instance.baseUrl());
        return instance;
    }

    private StubServer() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        route("GET", "storage/{id}", r -> {
            Response file = store.upload(r.pathLong("id"));
            return file != null ? file : Response.error(404, "no such file");
        });
        // The app's endpoints: one line per area class
        UserEndpoints.register(this);
        AuthEndpoints.register(this);
        VerifyEndpoints.register(this);
        NoticeEndpoints.register(this);
        ProjectEndpoints.register(this);
        AdvertEndpoints.register(this);
        IndustryEndpoints.register(this);
        FileEndpoints.register(this);
        ServiceEndpoints.register(this);
        CooperationEndpoints.register(this);
        ContactEndpoints.register(this);
        ProjectCreateEndpoints.register(this);
        ProfileEndpoints.register(this);
        ConferenceEndpoints.register(this);
        InfoEndpoints.register(this);
        store.seed();

        // the dispatcher thread inherits daemon-ness from the thread that starts it
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** {@code http://127.0.0.1:<port>/} */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Forgets all stored data (rows, users, tokens, favourites, uploads) and loads the seed again; the routes stay. */
    public void reset() {
        store.clear();
        store.seed();
    }

    /** Serves method on pathTemplate, e.g. {@code "api/v2/services/{id}/cases"} (no leading slash). */
    public void route(String method, String pathTemplate, Handler handler) {
        routes.add(new Route(method, pathTemplate.split("/"), handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod(), path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Response response;
        try {
            Route best = null;
            Map<String, String> bestParams = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Map<String, String> params = route.match(path.split("/"));
                if (params == null) continue;
                pathKnown = true;
                // a literal segment wins over a {placeholder}
                if (route.method.equals(method) && (best == null || params.size() < bestParams.size())) {
                    best = route;
                    bestParams = params;
                }
            }
            if (best == null) System.err.println("stub server: no route for " + method + " " + path);
            response = best == null ? Response.error(pathKnown ? 405 : 404, "no route for " + method + " " + path)
                    : best.handler.handle(new Request(exchange, bestParams));
            if (response == null) response = Response.error(500, "no response for " + method + " " + path);
        } catch (Exception e) {
            e.printStackTrace();
            response = Response.error(500, String.valueOf(e));
        }
        response.send(exchange);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String[] parts, Handler handler) {
            this.method = method;
            this.parts = parts;
            this.handler = handler;
        }

        /** The path parameters when segments fit this route, else null. */
        Map<String, String> match(String[] segments) {
            if (segments.length != parts.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) params.put(parts[i].substring(1, parts[i].length() - 1), segments[i]);
                else if (!parts[i].equals(segments[i])) return null;
            }
            return params;
        }
    }
}
