package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Predicate;

/**
 * The stand-in server's conferences (table "conferences"): lists by type, order and keyword, the
 * signed-in user's own and joined ones, detail, favourites, create and edit; registrations (table
 * "registrations") and their payment orders (table "registration_orders"), which stay unpaid: no
 * payment reaches this server.
 */
final class ConferenceEndpoints {
    private static final String TABLE = "conferences";
    private static final String[] FIELDS = {"title", "type", "desc", "start_at", "end_at", "area", "address", "industry",
            "sponsor", "sponsor_phone", "amount", "signup_config"};
    private static final String[] APPLY_FIELDS = {"name", "phone", "company", "wechat", "email", "industry", "position"};

    private ConferenceEndpoints() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        s.route("GET", "api/v2/communities/{type}", r -> {
            String type = r.path("type");
            if (type.matches("\\d+")) return detail(s, r, Long.parseLong(type));
            Long user = store.userId(r);
            if ("favorited".equals(type) && user == null) return Response.signedOut();
            Predicate<JsonObject> filter = row -> Store.contains(row, r.query("keyword"), "title", "area", "address")
                    && (type.matches("recommend|search") || "favorited".equals(type) && store.isFavorite(TABLE, id(row), user)
                    || Store.eq(row, "type", type));
            Comparator<JsonObject> order = "hot".equals(r.query("order")) ? Store.descending("view_count").thenComparing(Store.descending("id"))
                    : "recommend".equals(type) ? Store.descending("is_recommend").thenComparing(Store.descending("id")) : Store.descending("id");
            return list(s, r, filter, order);
        });
        s.route("GET", "api/v2/communities/user", r -> {
            Long user = store.userId(r);
            return user == null ? Response.signedOut() : list(s, r, row -> Store.eq(row, "author_id", user.toString()), Store.descending("id"));
        });
        s.route("GET", "api/v2/users/{user}/activities", r -> list(s, r, row -> Store.eq(row, "author_id", r.path("user")), Store.descending("id")));
        s.route("GET", "api/v2/user/activities/joined", r -> {
            Long user = store.userId(r);
            if (user == null) return Response.signedOut();
            return list(s, r, row -> joined(store, row, user), Store.descending("id"));
        });
        s.route("POST", "api/v2/communities", r -> {
            Long user = store.userId(r);
            if (user == null) return Response.signedOut();
            JsonObject row = fields(r.json().getAsJsonObject(), FIELDS);
            if (Store.text(row, "title") == null || Store.text(row, "type") == null) return Response.error(422, "请填写会议标题和类型");
            setCover(s, row, r.json().getAsJsonObject());
            row.addProperty("author_id", user);
            row.addProperty("created_at", now());
            row.addProperty("updated_at", now());
            return Response.created(shown(s, r, store.insert(TABLE, row)));
        });
        s.route("PATCH", "api/v2/communities/{id}", r -> {
            JsonObject row = store.find(TABLE, r.pathLong("id"));
            if (row == null) return Response.error(404, "会议不存在");
            Long user = store.userId(r);
            if (user == null || !user.toString().equals(Store.text(row, "author_id"))) return Response.error(403, "只有发起人可以编辑");
            JsonObject changes = fields(r.json().getAsJsonObject(), FIELDS);
            setCover(s, changes, r.json().getAsJsonObject());
            changes.addProperty("updated_at", now());
            return Response.json(shown(s, r, store.update(TABLE, row.get("id").getAsLong(), changes)));
        });
        for (String method : new String[]{"PUT", "DELETE"}) {
            s.route(method, "api/v2/communities/{id}/favorite", r -> {
                Long user = store.userId(r);
                if (user == null) return Response.signedOut();
                if (store.find(TABLE, r.pathLong("id")) == null) return Response.error(404, "会议不存在");
                store.setFavorite(TABLE, r.pathLong("id"), user, "PUT".equals(method));
                return Response.json(message("PUT".equals(method) ? "收藏成功" : "取消收藏成功"));
            });
        }
        s.route("POST", "api/v2/registration/{id}", r -> {
            Long user = store.userId(r);
            if (user == null) return Response.signedOut();
            JsonObject conference = store.find(TABLE, r.pathLong("id"));
            if (conference == null) return Response.error(404, "会议不存在");
            if (registration(store, id(conference), user) != null) return Response.error(422, "已经报名");
            JsonObject row = fields(r.json().getAsJsonObject(), APPLY_FIELDS);
            JsonElement config = conference.get("signup_config");
            if (config != null && config.isJsonObject() && config.getAsJsonObject().has("required")) {
                for (JsonElement field : config.getAsJsonObject().getAsJsonArray("required")) {
                    if (Store.text(row, field.getAsString()) == null) return Response.error(422, "请填写" + field.getAsString());
                }
            }
            row.addProperty("community_id", id(conference));
            row.addProperty("user_id", user);
            row.addProperty("created_at", now());
            row.addProperty("updated_at", now());
            return Response.created(store.insert("registrations", row));
        });
        s.route("POST", "api/v2/registration/orders", r -> {
            Long user = store.userId(r);
            if (user == null) return Response.signedOut();
            String method = r.field("pay_method");
            JsonObject registration = r.field("registration_id") == null ? null : store.find("registrations", Long.parseLong(r.field("registration_id")));
            if (registration == null || !user.toString().equals(Store.text(registration, "user_id"))) return Response.error(404, "报名不存在");
            if (!"Alipay_AopApp".equals(method) && !"WechatPay_App".equals(method)) return Response.error(422, "不支持的支付方式");
            JsonObject order = new JsonObject();
            order.addProperty("registration_id", registration.get("id").getAsLong());
            order.addProperty("pay_method", method);
            order.addProperty("pay_status", 0);
            order = store.insert("registration_orders", order);
            JsonObject conference = store.find(TABLE, registration.get("community_id").getAsLong());
            // pay_data holds fixed values and a sign that is a plain query string rather than a
            // signature made with a merchant key, which WeChat Pay and Alipay require, so a
            // payment SDK given these fields cannot complete a payment.
            JsonObject payData = new JsonObject();
            payData.addProperty("partnerid", "stand-in");
            payData.addProperty("prepayid", "order-" + order.get("id").getAsLong());
            payData.addProperty("packagestr", "Sign=WXPay");
            payData.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            payData.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            payData.addProperty("sign", "out_trade_no=" + order.get("id").getAsLong() + "&total_amount=" + Store.text(conference, "amount"));
            order.add("pay_data", payData);
            return Response.created(store.update("registration_orders", order.get("id").getAsLong(), order));
        });
        s.route("GET", "api/v2/registration/orders/{id}", r -> {
            JsonObject order = store.find("registration_orders", r.pathLong("id"));
            JsonObject registration = order == null ? null : store.find("registrations", order.get("registration_id").getAsLong());
            Long user = store.userId(r);
            if (registration == null || user == null || !user.toString().equals(Store.text(registration, "user_id"))) return Response.error(404, "订单不存在");
            return Response.json(order);
        });
    }

    private static Response detail(StubServer s, Request r, long id) {
        JsonObject row = s.store.find(TABLE, id);
        if (row == null) return Response.error(404, "会议不存在");
        JsonObject views = new JsonObject();
        views.addProperty("view_count", row.has("view_count") ? row.get("view_count").getAsInt() + 1 : 1);
        row = shown(s, r, s.store.update(TABLE, id, views));
        Long user = s.store.userId(r);
        JsonObject registration = user == null ? null : registration(s.store, id, user);
        row.addProperty("has_registration", registration != null);
        if (registration != null) {
            row.add("registration", registration);
            row.addProperty("has_paid", paid(s.store, registration));
        }
        return Response.json(row);
    }

    /** A page of conferences as the list endpoints answer it: offset and limit from the query. */
    private static Response list(StubServer s, Request r, Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        List<JsonObject> rows = s.store.query(TABLE, filter, order, r.queryInt("offset", 0), r.queryInt("limit", 15));
        JsonArray answer = new JsonArray();
        for (JsonObject row : rows) answer.add(shown(s, r, row));
        return Response.json(answer);
    }

    /** The row as the app reads it: its favourite state for the asking user. */
    private static JsonObject shown(StubServer s, Request r, JsonObject row) {
        s.store.markFavorited(TABLE, Collections.singletonList(row), s.store.userId(r));
        row.addProperty("favoriteable_id", id(row));
        return row;
    }

    private static JsonObject registration(Store store, long conference, long user) {
        List<JsonObject> rows = store.query("registrations", row -> Store.eq(row, "community_id", String.valueOf(conference))
                && Store.eq(row, "user_id", String.valueOf(user)), null, 0, 1);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Registered for a free conference, or for a paid one with a paid order (pay_status 2). */
    private static boolean joined(Store store, JsonObject conference, long user) {
        JsonObject registration = registration(store, id(conference), user);
        return registration != null && (Store.eq(conference, "amount", "0") || paid(store, registration));
    }

    private static boolean paid(Store store, JsonObject registration) {
        return !store.query("registration_orders", order -> Store.eq(order, "registration_id", registration.get("id").getAsString())
                && Store.eq(order, "pay_status", "2"), null, 0, 1).isEmpty();
    }

    /** cover: the node of an upload the app sent becomes {node, url}. */
    private static void setCover(StubServer s, JsonObject row, JsonObject body) {
        String node = Store.text(body, "cover");
        if (node == null) return;
        JsonObject cover = new JsonObject();
        cover.addProperty("node", node);
        cover.addProperty("url", s.baseUrl() + node);
        row.add("cover", cover);
    }

    private static JsonObject fields(JsonObject body, String[] names) {
        JsonObject row = new JsonObject();
        for (String name : names) if (body.has(name) && !body.get(name).isJsonNull()) row.add(name, body.get(name));
        return row;
    }

    private static long id(JsonObject row) {
        return row.get("id").getAsLong();
    }

    private static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return body;
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
