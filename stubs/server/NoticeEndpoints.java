package server;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * The stand-in server's notices of the signed-in user: the notifications (table "notifications":
 * user_id the one told, type such as "comment", user who did it, content, created_at, read), which
 * are read once fetched; the unread counts; and the new-item badges of the followed project
 * categories (table "follow_messages", row id = user id), cleared one badge at a time.
 */
final class NoticeEndpoints {
    private static final String[] BADGES = {"project_first", "project_second", "project_fund", "project_resource"};

    private NoticeEndpoints() {
    }

    private static List<JsonObject> notices(StubServer s, long user, String type, boolean unreadOnly, int offset, int limit) {
        return s.store.query("notifications", row -> Store.eq(row, "user_id", String.valueOf(user)) && Store.eq(row, "type", type)
                && !(unreadOnly && "true".equals(Store.text(row, "read"))), Store.descending("id"), offset, limit);
    }

    static void register(StubServer s) {
        s.route("GET", "api/v2/user/unread-count", r -> {
            Long user = s.store.userId(r);
            if (user == null) return Response.error(401, "未登录");
            JsonObject counts = new JsonObject();
            counts.addProperty("comment", notices(s, user, "comment", true, 0, 0).size());
            return Response.json(counts);
        });
        s.route("GET", "api/v2/user/notifications", r -> {
            Long user = s.store.userId(r);
            if (user == null) return Response.error(401, "未登录");
            List<JsonObject> page = notices(s, user, r.query("type"), false, r.queryInt("offset", 0), r.queryInt("limit", 15));
            JsonObject read = new JsonObject();
            read.addProperty("read", true);
            for (JsonObject notice : page) s.store.update("notifications", notice.get("id").getAsLong(), read);
            return Response.json(page);
        });
        s.route("GET", "api/v2/user/follow-messages", r -> {
            Long user = s.store.userId(r);
            if (user == null) return Response.error(401, "未登录");
            JsonObject row = s.store.find("follow_messages", user), badges = new JsonObject();
            for (String badge : BADGES) badges.addProperty(badge, row == null || !row.has(badge) ? 0 : row.get(badge).getAsInt());
            JsonObject answer = new JsonObject();
            answer.add("badges", badges);
            return Response.json(answer);
        });
        s.route("DELETE", "api/v2/user/follow-messages", r -> {
            Long user = s.store.userId(r);
            if (user == null) return Response.error(401, "未登录");
            String type = r.query("type");
            if (!Arrays.asList(BADGES).contains(type)) return Response.error(422, "没有这种提醒");
            JsonObject row = new JsonObject();
            row.addProperty(type, 0);
            if (s.store.update("follow_messages", user, row) == null) {
                row.addProperty("id", user);
                s.store.insert("follow_messages", row);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "已清除");
            return Response.json(answer);
        });
    }
}
