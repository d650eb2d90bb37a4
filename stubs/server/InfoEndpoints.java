package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The stand-in server's news (info) endpoints: categories and the ones each user follows, news
 * lists (by category, keyword or the user's favourites), one item, favourite, like, share, report
 * and comments (a reply to another user also writes that user a comment notice). Categories and
 * news come from the seed (tables "news_categories", "news").
 */
final class InfoEndpoints {
    private static final String NEWS = "news", CATES = "news_categories", FOLLOWS = "news_follows",
            COMMENTS = "news_comments", LIKES = "news_likes";

    private InfoEndpoints() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        s.route("GET", "api/v2/news/categories", r -> {
            // a user who never chose follows every category
            JsonObject kept = store.find(FOLLOWS, userOrZero(store, r));
            List<Long> follows = new ArrayList<>();
            for (JsonObject cate : store.list(CATES)) follows.add(cate.get("id").getAsLong());
            if (kept != null) {
                follows.clear();
                for (JsonElement id : kept.getAsJsonArray("follows")) follows.add(id.getAsLong());
            }
            JsonArray mine = new JsonArray(), more = new JsonArray();
            for (long id : follows) {
                JsonObject cate = store.find(CATES, id);
                if (cate != null) mine.add(cate);
            }
            for (JsonObject cate : store.list(CATES)) if (!follows.contains(cate.get("id").getAsLong())) more.add(cate);
            JsonObject answer = new JsonObject();
            answer.add("my_cates", mine);
            answer.add("more_cates", more);
            return Response.json(answer);
        });
        s.route("PUT", "api/v2/news/categories/follows", r -> {
            Long user = store.userId(r);
            if (user == null) return Response.signedOut();
            JsonElement follows = r.json().isJsonObject() ? r.json().getAsJsonObject().get("follows") : null;
            if (follows == null || !follows.isJsonArray()) return Response.error(422, "请选择分类");
            for (JsonElement id : follows.getAsJsonArray()) {
                if (store.find(CATES, id.getAsLong()) == null) return Response.error(422, "分类不存在");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", user);
            row.add("follows", follows);
            store.insert(FOLLOWS, row);
            return Response.created(message("设置成功"));
        });
        s.route("GET", "api/v2/news", r -> {
            Long user = store.userId(r);
            boolean collection = "collection".equals(r.query("type"));
            if (collection && user == null) return Response.signedOut();
            List<JsonObject> rows = store.query(NEWS, row -> Store.eq(row, "cate_id", r.query("cate_id"))
                            && Store.contains(row, r.query("keyword"), "title", "subject")
                            && (!collection || store.isFavorite(NEWS, row.get("id").getAsLong(), user)),
                    Store.descending("id"), r.queryInt("offset", 0), r.queryInt("limit", 0));
            for (JsonObject row : rows) withUserState(store, row, user);
            return Response.json(rows);
        });
        s.route("GET", "api/v2/news/{id}", r -> {
            JsonObject row = store.find(NEWS, r.pathLong("id"));
            return row == null ? Response.error(404, "资讯不存在") : Response.json(withUserState(store, row, store.userId(r)));
        });
        favoriteRoutes(s, "favorite", NEWS);
        favoriteRoutes(s, "like", LIKES);
        s.route("POST", "api/v2/news/{id}/share", r -> store.find(NEWS, r.pathLong("id")) == null
                ? Response.error(404, "资讯不存在") : Response.created(message("分享成功")));
        s.route("POST", "api/v2/news/{id}/reports", r -> {
            if (store.userId(r) == null) return Response.signedOut();
            if (store.find(NEWS, r.pathLong("id")) == null) return Response.error(404, "资讯不存在");
            JsonObject report = new JsonObject();
            report.addProperty("news_id", r.pathLong("id"));
            report.addProperty("user_id", store.userId(r));
            report.addProperty("reason", r.field("reason"));
            store.insert("news_reports", report);
            return Response.created(message("举报成功"));
        });
        s.route("GET", "api/v2/news/{id}/comments", r -> {
            long news = r.pathLong("id");
            int after = r.queryInt("after", 0);
            List<JsonObject> rows = store.query(COMMENTS, row -> row.get("news_id").getAsLong() == news
                    && (after <= 0 || row.get("id").getAsLong() < after), Store.descending("id"), 0, r.queryInt("limit", 0));
            JsonArray comments = new JsonArray();
            for (JsonObject row : rows) {
                row.add("user", store.find("users", row.get("user_id").getAsLong()));
                comments.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("comments", comments);
            return Response.json(answer);
        });
        s.route("POST", "api/v2/news/{id}/comments", r -> {
            JsonObject user = store.currentUser(r);
            if (user == null) return Response.signedOut();
            JsonObject news = store.find(NEWS, r.pathLong("id"));
            if (news == null) return Response.error(404, "资讯不存在");
            String body = r.field("body");
            if (body == null || body.trim().isEmpty()) return Response.error(422, "评论内容不能为空");
            JsonObject comment = new JsonObject();
            comment.addProperty("news_id", news.get("id").getAsLong());
            comment.addProperty("user_id", user.get("id").getAsLong());
            comment.addProperty("body", body);
            comment.addProperty("reply_user", r.field("reply_user"));
            comment = store.insert(COMMENTS, comment);
            store.update(NEWS, news.get("id").getAsLong(), count(news, "comment_count", 1));
            // a reply tells the user replied to (not oneself) with a notice (see NoticeEndpoints)
            String replyTo = r.field("reply_user");
            if (replyTo != null && !replyTo.equals(user.get("id").getAsString())) {
                JsonObject notice = new JsonObject();
                notice.addProperty("user_id", Long.parseLong(replyTo));
                notice.addProperty("type", "comment");
                notice.add("user", user);
                notice.addProperty("content", body);
                notice.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                store.insert("notifications", notice);
            }
            comment.add("user", user);
            JsonObject answer = message("评论成功");
            answer.add("comment", comment);
            return Response.created(answer);
        });
        s.route("DELETE", "api/v2/news/{id}/comments/{comment}", r -> {
            Long user = store.userId(r);
            JsonObject comment = store.find(COMMENTS, r.pathLong("comment"));
            if (comment == null || comment.get("news_id").getAsLong() != r.pathLong("id")) return Response.error(404, "评论不存在");
            if (user == null || comment.get("user_id").getAsLong() != user) return Response.error(403, "没有权限");
            store.delete(COMMENTS, comment.get("id").getAsLong());
            JsonObject news = store.find(NEWS, r.pathLong("id"));
            store.update(NEWS, r.pathLong("id"), count(news, "comment_count", -1));
            return Response.noContent();
        });
    }

    /** PUT marks, DELETE unmarks the item for the signed-in user (likes also count in digg_count). */
    private static void favoriteRoutes(StubServer s, String kind, String table) {
        for (String method : new String[]{"PUT", "DELETE"}) {
            s.route(method, "api/v2/news/{id}/" + kind, r -> {
                Long user = s.store.userId(r);
                if (user == null) return Response.signedOut();
                JsonObject news = s.store.find(NEWS, r.pathLong("id"));
                if (news == null) return Response.error(404, "资讯不存在");
                boolean on = method.equals("PUT"), was = s.store.isFavorite(table, news.get("id").getAsLong(), user);
                s.store.setFavorite(table, news.get("id").getAsLong(), user, on);
                if (table.equals(LIKES) && was != on) s.store.update(NEWS, news.get("id").getAsLong(), count(news, "digg_count", on ? 1 : -1));
                return on ? Response.created(message("操作成功")) : Response.noContent();
            });
        }
    }

    private static JsonObject withUserState(Store store, JsonObject row, Long user) {
        long id = row.get("id").getAsLong();
        row.addProperty("has_collect", store.isFavorite(NEWS, id, user));
        row.addProperty("has_like", store.isFavorite(LIKES, id, user));
        return row;
    }

    private static JsonObject count(JsonObject news, String field, int change) {
        JsonObject changes = new JsonObject();
        changes.addProperty(field, Math.max(0, (news.has(field) ? news.get(field).getAsInt() : 0) + change));
        return changes;
    }

    private static long userOrZero(Store store, Request r) {
        Long user = store.userId(r);
        return user == null ? 0 : user;
    }

    private static JsonObject message(String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", text);
        return answer;
    }
}
