package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's profile endpoints: changing the signed-in user, users by id or name and
 * their projects, investment preference tags (seed table "investment_tags"; a user's choices are
 * kept as favourites), knowledge chapters and circles (seed table "circles"; a paid one is refused).
 */
final class ProfileEndpoints {
    private ProfileEndpoints() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        s.route("PATCH", "api/v2/user", r -> {
            Long me = store.userId(r);
            if (me == null) return Response.signedOut();
            JsonObject changes = new JsonObject();
            for (Map.Entry<String, JsonElement> change : r.json().getAsJsonObject().entrySet()) {
                if (change.getValue().isJsonNull() || change.getKey().equals("password")) continue;
                changes.add(change.getKey(), change.getValue());
            }
            if (changes.has("avatar")) {
                // the node of an upload (api/v2/files) becomes the avatar served back at its url
                String node = changes.remove("avatar").getAsString();
                JsonObject avatar = new JsonObject();
                avatar.addProperty("node", node);
                avatar.addProperty("url", s.baseUrl() + node);
                changes.add("avatar", avatar);
            }
            return Response.json(store.update("users", me, changes));
        });
        s.route("GET", "api/v2/users", r -> {
            List<String> ids = r.query("id") == null ? null : Arrays.asList(r.query("id").split(","));
            String name = r.query("name");
            List<JsonObject> users = store.query("users", u -> ids != null ? ids.contains(u.get("id").getAsString())
                    : Store.contains(u, name, "name"), null, r.queryInt("offset", 0), r.queryInt("limit", 0));
            for (JsonObject user : users) {
                // the counts the server keeps for a user; this app has no feeds
                JsonObject extra = new JsonObject();
                extra.addProperty("feeds_count", 0);
                if (!user.has("extra")) user.add("extra", extra);
            }
            return Response.json(users);
        });
        s.route("GET", "api/v2/users/{user}/projects", r -> Response.json(store.query("projects",
                p -> r.path("user").equals(Store.text(p, "user_id")) && kindOf(p).equals(r.query("type")),
                Store.descending("id"), r.queryInt("offset", 0), r.queryInt("limit", 0))));

        s.route("GET", "api/v2/investment-tags", r -> {
            JsonObject category = new JsonObject();
            category.addProperty("id", r.queryInt("category", 0));
            JsonArray tags = new JsonArray();
            for (JsonObject tag : store.query("investment_tags", t -> Store.eq(t, "tag_category_id", r.query("category")),
                    null, 0, 0)) tags.add(tag);
            category.add("tags", tags);
            return Response.json(category);
        });
        s.route("GET", "api/v2/user/investment-tags", r -> {
            Long me = store.userId(r);
            return me == null ? Response.signedOut() : Response.json(store.query("investment_tags",
                    t -> Store.eq(t, "tag_category_id", r.query("category")) && store.isFavorite("investment_tags", t.get("id").getAsLong(), me),
                    null, 0, 0));
        });
        s.route("PUT", "api/v2/user/investment-tags/{tag}", r -> {
            Long me = store.userId(r);
            if (me == null) return Response.signedOut();
            if (store.find("investment_tags", r.pathLong("tag")) == null) return Response.error(404, "标签不存在");
            store.setFavorite("investment_tags", r.pathLong("tag"), me, true);
            return Response.noContent();
        });
        s.route("DELETE", "api/v2/user/investment-tags/{tag}", r -> {
            Long me = store.userId(r);
            if (me == null) return Response.signedOut();
            store.setFavorite("investment_tags", r.pathLong("tag"), me, false);
            return Response.noContent();
        });

        s.route("GET", "api/v2/knowledges/{knowledge}/chapters", r -> {
            String status = r.query("status");
            return Response.json(store.query("chapters", c -> r.path("knowledge").equals(Store.text(c, "knowledge_id"))
                            && (status == null || status.equals("1") == "true".equals(Store.text(c, "published"))),
                    (a, b) -> Double.compare(a.get("sequence").getAsDouble(), b.get("sequence").getAsDouble()),
                    r.queryInt("offset", 0), r.queryInt("limit", 0)));
        });
        s.route("POST", "api/v2/knowledges/{knowledge}/chapters", r -> {
            if (store.userId(r) == null) return Response.signedOut();
            JsonObject chapter = r.json().getAsJsonObject();
            chapter.remove("id");
            chapter.addProperty("knowledge_id", r.pathLong("knowledge"));
            String place = Store.text(chapter, "sequence");
            if (place == null || Double.parseDouble(place) == 0) {
                // a chapter sent without a place goes after the knowledge's last one
                List<JsonObject> last = store.query("chapters", row -> Store.eq(row, "knowledge_id", r.path("knowledge")), Store.descending("sequence"), 0, 1);
                chapter.addProperty("sequence", last.isEmpty() ? 1 : last.get(0).get("sequence").getAsInt() + 1);
            }
            return Response.created(store.insert("chapters", chapter));
        });

        s.route("GET", "api/v2/circles", r -> {
            String keyword = r.query("keyword");
            List<JsonObject> circles = store.query("circles", c -> Store.contains(c, keyword, "name"),
                    keyword == null ? Store.descending("users_count") : null, r.queryInt("offset", 0), r.queryInt("limit", 0));
            Long me = store.userId(r);
            for (JsonObject circle : circles) circle.addProperty("joined", store.isFavorite("circles", circle.get("id").getAsLong(), me));
            return Response.json(circles);
        });
        s.route("PUT", "api/v2/circles/{circle}/join", r -> {
            Long me = store.userId(r);
            if (me == null) return Response.signedOut();
            JsonObject circle = store.find("circles", r.pathLong("circle"));
            if (circle == null) return Response.error(404, "圈子不存在");
            if (!store.isFavorite("circles", circle.get("id").getAsLong(), me)) {
                // a paid circle costs points, which are bought and which no user holds: unpaid, refused
                if (circle.has("expense") && circle.get("expense").getAsInt() > 0) return Response.error(402, "积分不足");
                store.setFavorite("circles", circle.get("id").getAsLong(), me, true);
                JsonObject count = new JsonObject();
                count.addProperty("users_count", circle.get("users_count").getAsInt() + 1);
                store.update("circles", circle.get("id").getAsLong(), count);
            }
            return Response.noContent();
        });
    }

    /** A project's kind as the user's lists ask for it: projects, funds or resources. */
    private static String kindOf(JsonObject project) {
        String type = Store.text(project, "type");
        return "3".equals(type) ? "funds" : "4".equals(type) ? "resources" : "projects";
    }
}
