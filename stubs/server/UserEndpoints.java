package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in server's user endpoints: the signed-in user (from the request's bearer token), and
 * the changes to the signed-in user's profile.
 */
final class UserEndpoints {
    private static final String[] PROFILE = {"name", "phone", "email", "company", "position", "location", "company_info"};

    private UserEndpoints() {
    }

    static void register(StubServer s) {
        s.route("GET", "api/v2/user", r -> {
            JsonObject user = s.store.currentUser(r);
            return user != null ? Response.json(user) : Response.error(401, "未登录");
        });
        s.route("PATCH", "api/v2/user", r -> {
            Long id = s.store.userId(r);
            if (id == null) return Response.error(401, "未登录");
            JsonObject body = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject(), changes = new JsonObject();
            for (String field : PROFILE) {
                JsonElement value = body.get(field);
                if (value != null && !value.isJsonNull()) changes.add(field, value);
            }
            String name = Store.text(changes, "name");
            if (name != null && !s.store.query("users", row -> name.equals(Store.text(row, "name")) && row.get("id").getAsLong() != id, null, 0, 1).isEmpty()) {
                return Response.error(422, "用户名已被占用");
            }
            String avatar = Store.text(body, "avatar");
            if (avatar != null) {
                JsonObject picture = new JsonObject();
                picture.addProperty("node", avatar);
                picture.addProperty("url", avatar.startsWith("http") ? avatar : s.baseUrl() + avatar);
                changes.add("avatar", picture);
            }
            return Response.json(s.store.update("users", id, changes));
        });
    }
}
