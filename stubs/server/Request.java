package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/** A request to the stand-in server (see {@link StubServer}): path and query params, form fields, JSON body, uploads, token. */
public final class Request {
    /** One uploaded part of a multipart body. */
    public static final class Part {
        public final String name, filename, contentType;
        public final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final String method, authorization;
    private final Map<String, String> path;
    private final Map<String, List<String>> query = new HashMap<>(), form = new HashMap<>();
    private final List<Part> parts = new ArrayList<>();
    private final byte[] body;

    Request(HttpExchange exchange, Map<String, String> path) throws IOException {
        this.method = exchange.getRequestMethod();
        this.path = path;
        this.authorization = exchange.getRequestHeaders().getFirst("Authorization");
        this.body = readAll(exchange.getRequestBody());
        parse(exchange.getRequestURI().getRawQuery(), query);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null) return;
        if (type.startsWith("application/x-www-form-urlencoded")) parse(new String(body, UTF_8), form);
        else if (type.startsWith("multipart/")) parseMultipart(type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"));
    }

    public String method() {
        return method;
    }

    /** The value of {name} in the route's template. */
    public String path(String name) {
        return path.get(name);
    }

    public long pathLong(String name) {
        return Long.parseLong(path(name));
    }

    /** The first value of a query param, null when absent. */
    public String query(String name) {
        List<String> values = queries(name);
        return values.isEmpty() ? null : values.get(0);
    }

    public int queryInt(String name, int absent) {
        String value = query(name);
        return value == null || value.isEmpty() ? absent : Integer.parseInt(value);
    }

    /** Every value of a repeated query param, e.g. {@code ids[]}. */
    public List<String> queries(String name) {
        return query.getOrDefault(name, Collections.emptyList());
    }

    /** A field of a form-urlencoded body, or a text part of a multipart body; null when absent. */
    public String field(String name) {
        List<String> values = form.get(name);
        return values == null ? null : values.get(0);
    }

    /** The JSON body ({@code @Body}); JsonNull when there is none. */
    public JsonElement json() {
        return body.length == 0 ? JsonNull.INSTANCE : JsonParser.parseString(new String(body, UTF_8));
    }

    /** The file parts of a multipart body. */
    public List<Part> parts() {
        return parts;
    }

    /** The token of {@code Authorization: Bearer <token>}, null when absent. */
    public String token() {
        return authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7) ? authorization.substring(7).trim() : null;
    }

    private static void parse(String encoded, Map<String, List<String>> into) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            add(into, key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void add(Map<String, List<String>> into, String key, String value) {
        into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    private void parseMultipart(String boundary) {
        String text = new String(body, ISO_8859_1), delimiter = "--" + boundary; // one char per byte
        for (int at = text.indexOf(delimiter); at >= 0 && !text.startsWith("--", at + delimiter.length()); ) {
            int start = text.indexOf("\r\n", at) + 2, end = text.indexOf("\r\n" + delimiter, start), split = text.indexOf("\r\n\r\n", start);
            if (end < 0 || split < 0 || split > end) return;
            String headers = text.substring(start, split);
            byte[] bytes = text.substring(split + 4, end).getBytes(ISO_8859_1);
            String name = header(headers, "[; ]name=\"([^\"]*)\""), filename = header(headers, "filename=\"([^\"]*)\"");
            String type = header(headers, "(?im)^content-type:\\s*([^\\r\\n]+)");
            if (filename == null) add(form, name, new String(bytes, UTF_8));
            else parts.add(new Part(name, filename, type != null ? type.trim() : "application/octet-stream", bytes));
            at = end + 2;
        }
    }

    private static String header(String headers, String regex) {
        Matcher m = Pattern.compile(regex).matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
