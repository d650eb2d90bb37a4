package server;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * The stand-in server's notices of the signed-in user: the notifications (table "notifications":
 * user_id the one told, type such as "comment", user who did it, content, created_at, read), which
 * are read once fetched, and the unread counts.
 */
final class NoticeEndpoints {

    private NoticeEndpoints() {
    }

    private static List<JsonObject> notices(StubServer s, long user, String type, boolean unreadOnly, int offset, int limit) {
        return s.store.query("notifications", row -> Store.eq(row, "user_id", String.valueOf(user)) && Store.eq(row, "type", type)
                && !(unreadOnly && "true".equals(Store.text(row, "read"))), Store.descending("id"), offset, limit);
    }

    static void register(StubServer s) {
        s.route("GET", "api/v2/user/unread-count", r -> {
            Long user = s.store.userId(r);
            if (user == null) return Response.signedOut();
            JsonObject counts = new JsonObject();
            counts.addProperty("comment", notices(s, user, "comment", true, 0, 0).size());
            return Response.json(counts);
        });
        s.route("GET", "api/v2/user/notifications", r -> {
            Long user = s.store.userId(r);
            if (user == null) return Response.signedOut();
            List<JsonObject> page = notices(s, user, r.query("type"), false, r.queryInt("offset", 0), r.queryInt("limit", 15));
            JsonObject read = new JsonObject();
            read.addProperty("read", true);
            for (JsonObject notice : page) s.store.update("notifications", notice.get("id").getAsLong(), read);
            return Response.json(page);
        });
    }
}
