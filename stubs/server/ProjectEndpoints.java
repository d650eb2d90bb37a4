package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The stand-in server's project endpoints: the project lists (filtered, sorted and paged as asked),
 * a project, favourites, the signed-in user's projects and contacts, and the follow badges. Projects
 * are rows of table "projects" in the shape the app's ProjectBean reads.
 */
final class ProjectEndpoints {
    private static final String[] BADGES = {"project_first", "project_second", "project_fund", "project_resource"};
    /** The project type each badge counts, in the order of BADGES. */
    private static final String[] BADGE_TYPES = {"2", "1", "3", "4"};

    private ProjectEndpoints() {
    }

    static void register(StubServer s) {
        s.route("GET", "api/v2/projects", r -> {
            String type = r.query("type"), navcate = r.query("navcate"), industry = r.query("industry"), keyword = r.query("keyword");
            boolean recommend = "recommend".equals(r.query("list_type"));
            Predicate<JsonObject> filter = row -> Store.eq(row, "type", type) && inCategory(row, navcate) && hasField(row, industry)
                    && Store.contains(row, keyword, "fields") && (!recommend || truthy(Store.text(row, "is_recommend")));
            return page(s, r, filter, order(r));
        });
        s.route("GET", "api/v2/projects/{id}/show", r -> {
            JsonObject row = s.store.find("projects", r.pathLong("id"));
            if (row == null) return Response.error(404, "项目不存在");
            row = s.store.update("projects", row.get("id").getAsLong(), views(row));
            return Response.json(dress(s, r, row));
        });
        s.route("PUT", "api/v2/projects/{id}/favorite", r -> favorite(s, r, true));
        s.route("DELETE", "api/v2/projects/{id}/favorite", r -> favorite(s, r, false));
        s.route("GET", "api/v2/projects/favorites", r -> {
            Long user = s.store.userId(r);
            if (user == null) return Response.signedOut();
            return page(s, r, row -> Store.eq(row, "type", r.query("type")) && s.store.isFavorite("projects", row.get("id").getAsLong(), user),
                    Store.descending("id"));
        });
        s.route("GET", "api/v2/projects/user", r -> {
            Long user = s.store.userId(r);
            if (user == null) return Response.signedOut();
            List<String> types = Arrays.asList(String.valueOf(r.query("type")).split(","));
            return page(s, r, row -> Store.eq(row, "user_id", user.toString()) && types.contains(Store.text(row, "type")), Store.descending("id"));
        });
        s.route("GET", "api/v2/user/contacts", r -> {
            Long user = s.store.userId(r);
            if (user == null) return Response.signedOut();
            String type = r.query("type");
            List<JsonObject> rows = s.store.query("contacts", row -> Store.eq(row, "user_id", user.toString()) && Store.eq(row, "table_type", type), Store.descending("id"), 0, 0);
            for (JsonObject row : rows) {
                JsonObject project = s.store.find("projects", row.get("table_id").getAsLong());
                if (project != null) row.add(type, dress(s, r, project));
            }
            return Response.json(rows);
        });
        s.route("POST", "api/v2/user/contacts", r -> {
            Long user = s.store.userId(r);
            if (user == null) return Response.signedOut();
            JsonObject row = new JsonObject();
            row.addProperty("user_id", user);
            row.addProperty("target_id", Long.parseLong(r.field("target_id")));
            row.addProperty("table_id", Long.parseLong(r.field("table_id")));
            row.addProperty("table_type", r.field("table_type"));
            row.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return Response.created(s.store.insert("contacts", row));
        });
        s.route("GET", "api/v2/user/follow-messages", r -> {
            Long user = s.store.userId(r);
            if (user == null) return Response.signedOut();
            JsonObject badges = new JsonObject(), seen = seen(s, user);
            for (int i = 0; i < BADGES.length; i++) {
                String type = BADGE_TYPES[i];
                long after = seen.has(BADGES[i]) ? seen.get(BADGES[i]).getAsLong() : 0;
                badges.addProperty(BADGES[i], s.store.query("projects", row -> Store.eq(row, "type", type)
                        && row.get("id").getAsLong() > after && !Store.eq(row, "user_id", user.toString()), null, 0, 0).size());
            }
            JsonObject answer = new JsonObject();
            answer.add("badges", badges);
            return Response.json(answer);
        });
        s.route("DELETE", "api/v2/user/follow-messages", r -> {
            Long user = s.store.userId(r);
            if (user == null) return Response.signedOut();
            JsonObject seen = seen(s, user);
            seen.addProperty(r.query("type"), s.store.query("projects", null, Store.descending("id"), 0, 1).stream()
                    .mapToLong(row -> row.get("id").getAsLong()).findFirst().orElse(0));
            s.store.insert("follow_seen", seen);
            return Response.noContent();
        });
    }

    /** The user's row of table "follow_seen" (its id is the user's): the last project id seen per badge. */
    private static JsonObject seen(StubServer s, long user) {
        JsonObject seen = s.store.find("follow_seen", user);
        if (seen == null) {
            seen = new JsonObject();
            seen.addProperty("id", user);
        }
        return seen;
    }

    private static Response favorite(StubServer s, Request r, boolean on) {
        Long user = s.store.userId(r);
        if (user == null) return Response.signedOut();
        long id = r.pathLong("id");
        if (s.store.find("projects", id) == null) return Response.error(404, "项目不存在");
        s.store.setFavorite("projects", id, user, on);
        return Response.noContent();
    }

    /** A page of projects (offset, limit: 15 when absent), each with "favorited" and its "user". */
    private static Response page(StubServer s, Request r, Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        int limit = r.queryInt("limit", 15);
        List<JsonObject> rows = s.store.query("projects", filter, order, r.queryInt("offset", 0), limit <= 0 ? 15 : limit);
        for (JsonObject row : rows) dress(s, r, row);
        return Response.json(rows);
    }

    private static JsonObject dress(StubServer s, Request r, JsonObject row) {
        long id = row.get("id").getAsLong();
        row.addProperty("favorited", s.store.isFavorite("projects", id, s.store.userId(r)));
        String userId = Store.text(row, "user_id");
        JsonObject user = userId == null ? null : s.store.find("users", Long.parseLong(userId));
        if (user != null) row.add("user", user);
        return row;
    }

    private static JsonObject views(JsonObject row) {
        JsonObject changes = new JsonObject();
        String views = Store.text(row, "views_count");
        changes.addProperty("views_count", (views == null ? 0 : Integer.parseInt(views)) + 1);
        return changes;
    }

    /** "new": newest first; "hot": most viewed first; else by the number in order_field, order_val asc or desc. */
    private static Comparator<JsonObject> order(Request r) {
        String field = r.query("order_field");
        if ("hot".equals(r.query("order"))) return Store.descending("views_count").thenComparing(Store.descending("id"));
        if (field == null || field.isEmpty()) return Store.descending("id");
        Comparator<JsonObject> ascending = Comparator.comparingDouble(row -> number(Store.text(row, "fields." + field)));
        return "desc".equals(r.query("order_val")) ? ascending.reversed() : ascending;
    }

    private static double number(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text.replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The category tab: a type-2 project's sub-type (field_1), else one of the names in field_3. */
    private static boolean inCategory(JsonObject row, String navcate) {
        if (navcate == null || navcate.isEmpty()) return true;
        if (Store.eq(row, "type", "2")) return navcate.equals(Store.text(row, "fields.field_1"));
        String names = Store.text(row, "fields.field_3");
        return names != null && Arrays.asList(names.split("[,，、]")).contains(navcate);
    }

    /** True when no value is asked or one of the project's fields holds it. */
    private static boolean hasField(JsonObject row, String value) {
        if (value == null || value.isEmpty()) return true;
        JsonElement fields = row.get("fields");
        if (fields == null || !fields.isJsonObject()) return false;
        for (Map.Entry<String, JsonElement> field : fields.getAsJsonObject().entrySet()) {
            if (field.getValue().isJsonPrimitive() && value.equals(field.getValue().getAsString())) return true;
        }
        return false;
    }

    private static boolean truthy(String value) {
        return value != null && !value.equals("0") && !value.equals("false");
    }
}
