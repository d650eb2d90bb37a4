package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;

import static java.nio.charset.StandardCharsets.UTF_8;

/** An answer of the stand-in server (see {@link StubServer}): a status and a body. */
public final class Response {
    private static final Gson GSON = new Gson();

    private final int status;
    private final String contentType;
    private final byte[] body;

    private Response(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** 200 with value as JSON. */
    public static Response json(Object value) {
        return json(200, value);
    }

    /** 201 with value as JSON. */
    public static Response created(Object value) {
        return json(201, value);
    }

    public static Response json(int status, Object value) {
        return new Response(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(UTF_8));
    }

    public static Response noContent() {
        return new Response(204, null, new byte[0]);
    }

    /** {@code {"message": message}} with status: what the app's subscriber reads. */
    public static Response error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return json(status, body);
    }

    /** 401: the request carries no known token. */
    public static Response signedOut() {
        return error(401, "未登录");
    }

    /** 200 with raw bytes, e.g. an upload served back. */
    public static Response bytes(String contentType, byte[] body) {
        return new Response(200, contentType, body);
    }

    void send(HttpExchange exchange) throws IOException {
        if (contentType != null) exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
