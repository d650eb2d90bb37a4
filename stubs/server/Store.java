package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The stand-in server's memory (see {@link StubServer}): named tables of JSON rows with a long "id",
 * favourites per user, users with their tokens, and uploads. Rows handed out are copies.
 */
public final class Store {
    private final Map<String, Map<Long, JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> lastIds = new HashMap<>();
    private final Set<String> favorites = new HashSet<>();
    private final Map<Long, String> passwords = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<Long, Response> uploads = new HashMap<>();

    public synchronized void clear() {
        tables.clear();
        lastIds.clear();
        favorites.clear();
        passwords.clear();
        tokens.clear();
        uploads.clear();
    }

    /**
     * Loads seed.json (beside this class): the content only the server makes, one array of rows
     * per table name.
     */
    public synchronized void seed() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> table : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                for (JsonElement row : table.getValue().getAsJsonArray()) insert(table.getKey(), row.getAsJsonObject());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Map<Long, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Stores a copy of row, giving it the next id unless it has one; a row with a stored id replaces that row. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        JsonObject copy = row.deepCopy();
        long last = lastIds.getOrDefault(table, 0L);
        long id = copy.has("id") && !copy.get("id").isJsonNull() ? copy.get("id").getAsLong() : last + 1;
        copy.addProperty("id", id);
        lastIds.put(table, Math.max(last, id));
        table(table).put(id, copy);
        return copy.deepCopy();
    }

    /** The row, null when absent. */
    public synchronized JsonObject find(String table, long id) {
        JsonObject row = table(table).get(id);
        return row == null ? null : row.deepCopy();
    }

    /** Sets the fields of changes on the row (its id stays); null when absent. */
    public synchronized JsonObject update(String table, long id, JsonObject changes) {
        JsonObject row = table(table).get(id);
        if (row == null) return null;
        for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
            if (!change.getKey().equals("id")) row.add(change.getKey(), change.getValue().deepCopy());
        }
        return row.deepCopy();
    }

    public synchronized boolean delete(String table, long id) {
        return table(table).remove(id) != null;
    }

    /** Every row, in insertion order. */
    public synchronized List<JsonObject> list(String table) {
        return query(table, null, null, 0, 0);
    }

    /**
     * A page of a list endpoint: the rows that pass filter (all when null), sorted by order (insertion
     * order when null), skipping offset rows, at most limit rows (all when limit <= 0).
     */
    public synchronized List<JsonObject> query(String table, Predicate<JsonObject> filter, Comparator<JsonObject> order, int offset, int limit) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table).values()) if (filter == null || filter.test(row)) rows.add(row);
        if (order != null) rows.sort(order);
        List<JsonObject> page = new ArrayList<>();
        for (int i = Math.max(offset, 0); i < rows.size() && (limit <= 0 || page.size() < limit); i++) page.add(rows.get(i).deepCopy());
        return page;
    }

    /** The text at a dotted path such as "fields.field_1", null when absent. */
    public static String text(JsonObject row, String path) {
        JsonElement value = row;
        for (String key : path.split("\\.")) value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(key) : null;
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** Filter: true when value is null or empty (no filter asked) or equals the text at path. */
    public static boolean eq(JsonObject row, String path, String value) {
        return value == null || value.isEmpty() || value.equals(text(row, path));
    }

    /** Filter: true when keyword is null or empty or the text at one of the paths contains it. */
    public static boolean contains(JsonObject row, String keyword, String... paths) {
        if (keyword == null || keyword.isEmpty()) return true;
        for (String path : paths) {
            String text = text(row, path);
            if (text != null && text.contains(keyword)) return true;
        }
        return false;
    }

    /** Order: largest number at path first (absent counts as 0), e.g. "id" for newest first. */
    public static Comparator<JsonObject> descending(String path) {
        return Comparator.comparingDouble((JsonObject row) -> {
            String text = text(row, path);
            return text == null ? 0 : Double.parseDouble(text);
        }).reversed();
    }

    private static String favoriteKey(String table, long id, long user) {
        return table + "/" + id + "/" + user;
    }

    public synchronized boolean isFavorite(String table, long id, Long user) {
        return user != null && favorites.contains(favoriteKey(table, id, user));
    }

    public synchronized void setFavorite(String table, long id, long user, boolean on) {
        if (on) favorites.add(favoriteKey(table, id, user));
        else favorites.remove(favoriteKey(table, id, user));
    }

    /** Flips the favourite; returns whether it is on now. */
    public synchronized boolean toggleFavorite(String table, long id, long user) {
        boolean on = !isFavorite(table, id, user);
        setFavorite(table, id, user, on);
        return on;
    }

    /** Sets "favorited" on each row for user (false for no user); returns rows. */
    public synchronized List<JsonObject> markFavorited(String table, List<JsonObject> rows, Long user) {
        for (JsonObject row : rows) row.addProperty("favorited", isFavorite(table, row.get("id").getAsLong(), user));
        return rows;
    }

    /** Stores user in table "users"; its "password" is kept apart and never returned. */
    public synchronized JsonObject registerUser(JsonObject user) {
        JsonObject row = user.deepCopy();
        JsonElement password = row.remove("password");
        row = insert("users", row);
        passwords.put(row.get("id").getAsLong(), password == null || password.isJsonNull() ? null : password.getAsString());
        return row;
    }

    /** A new token for the user whose phone or name is account and whose password matches; null otherwise. */
    public synchronized String login(String account, String password) {
        for (JsonObject user : table("users").values()) {
            long id = user.get("id").getAsLong();
            if ((Objects.equals(account, text(user, "phone")) || Objects.equals(account, text(user, "name")))
                    && password != null && password.equals(passwords.get(id))) return issueToken(id);
        }
        return null;
    }

    public synchronized String issueToken(long userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** The id of the user whose bearer token the request carries, null when absent or unknown. */
    public synchronized Long userId(Request request) {
        return request.token() == null ? null : tokens.get(request.token());
    }

    /** The user whose bearer token the request carries, null when absent or unknown. */
    public synchronized JsonObject currentUser(Request request) {
        Long id = userId(request);
        return id == null ? null : find("users", id);
    }

    /** Keeps an upload; it is served back at {@code storage/<id>}. */
    public synchronized long putUpload(String contentType, byte[] bytes) {
        long id = uploads.size() + 1;
        uploads.put(id, Response.bytes(contentType, bytes));
        return id;
    }

    /** The upload as a response, null when absent. */
    public synchronized Response upload(long id) {
        return uploads.get(id);
    }
}
