package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in server's real-name verification and business scope: a verification sent is kept
 * (table "certifications", one row per user) and shows on the user as under review (status -1);
 * the business-scope tags come from the seed (tables "tag_categories" and "tags"), and the tags a
 * user follows are kept in table "user_tags" (row id = user id); they are also the tags shown on
 * the user's profile.
 */
final class VerifyEndpoints {
    private VerifyEndpoints() {
    }

    /** A stored picture as the app reads it: its node and its url; both null when none was sent. */
    private static JsonObject picture(StubServer s, JsonObject idCard, String side) {
        String node = idCard == null ? null : Store.text(idCard, side);
        JsonObject picture = new JsonObject();
        picture.addProperty("node", node);
        picture.addProperty("url", node == null ? null : s.baseUrl() + node);
        return picture;
    }

    /** The tags user follows, in the order the user chose them. */
    private static List<JsonObject> followed(StubServer s, long user) {
        List<JsonObject> tags = new ArrayList<>();
        JsonObject row = s.store.find("user_tags", user);
        if (row == null) return tags;
        for (JsonElement id : row.getAsJsonArray("tags")) {
            JsonObject tag = s.store.find("tags", id.getAsLong());
            if (tag != null) tags.add(tag);
        }
        return tags;
    }

    static void register(StubServer s) {
        s.route("POST", "api/v2/user/certification", r -> {
            Long user = s.store.userId(r);
            if (user == null) return Response.signedOut();
            JsonObject body = r.json().isJsonObject() ? r.json().getAsJsonObject() : null;
            JsonObject data = body != null && body.get("data") != null && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : null;
            if (data == null || Store.text(data, "real_name") == null) return Response.error(422, "请填写认证资料");
            JsonObject verified = s.store.find("users", user).getAsJsonObject("verified");
            if (verified != null && verified.get("status").getAsInt() == 1) return Response.error(422, "已通过认证");
            JsonObject certification = body.deepCopy();
            certification.addProperty("id", user);
            certification.addProperty("status", -1);
            s.store.insert("certifications", certification);
            JsonObject idCard = data.get("id_card") != null && data.get("id_card").isJsonObject() ? data.getAsJsonObject("id_card") : null;
            verified = new JsonObject();
            verified.addProperty("status", -1);
            verified.addProperty("type", Store.text(body, "type"));
            for (String field : new String[]{"real_name", "phone_number", "email"}) verified.addProperty(field, Store.text(data, field));
            JsonObject card = new JsonObject();
            card.add("front", picture(s, idCard, "front"));
            card.add("rear", picture(s, idCard, "rear"));
            verified.add("id_card", card);
            JsonObject changes = new JsonObject();
            changes.add("verified", verified);
            s.store.update("users", user, changes);
            return Response.created(certification);
        });
        s.route("GET", "api/v2/tags", r -> {
            List<JsonObject> categories = s.store.list("tag_categories");
            for (JsonObject category : categories) {
                JsonArray tags = new JsonArray();
                String id = category.get("id").getAsString();
                for (JsonObject tag : s.store.query("tags", row -> Store.eq(row, "tag_category_id", id), null, 0, 0)) tags.add(tag);
                category.add("tags", tags);
            }
            return Response.json(categories);
        });
        s.route("GET", "api/v2/user/tags", r -> {
            Long user = s.store.userId(r);
            return user == null ? Response.signedOut() : Response.json(followed(s, user));
        });
        s.route("PUT", "api/v2/user/tags", r -> {
            Long user = s.store.userId(r);
            if (user == null) return Response.signedOut();
            JsonElement ids = r.json().isJsonObject() ? r.json().getAsJsonObject().get("tags") : null;
            if (ids == null || !ids.isJsonArray()) return Response.error(422, "请选择标签");
            for (JsonElement id : ids.getAsJsonArray()) {
                if (s.store.find("tags", id.getAsLong()) == null) return Response.error(422, "标签不存在");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", user);
            row.add("tags", ids);
            s.store.insert("user_tags", row);
            return Response.json(followed(s, user));
        });
        s.route("GET", "api/v2/users/{user}/tags", r -> {
            long user = r.pathLong("user");
            return s.store.find("users", user) == null ? Response.error(404, "用户不存在") : Response.json(followed(s, user));
        });
    }
}
