package server;

import com.google.gson.JsonObject;

import java.util.function.Predicate;

/**
 * The stand-in server's service endpoints: the service categories of the services tab, their
 * cases (all, recommended, per category, by keyword; also the company search) and a case's
 * favourite.
 */
final class ServiceEndpoints {
    private ServiceEndpoints() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        s.route("GET", "api/v2/services", r -> Response.json(store.list("services")));
        s.route("GET", "api/v2/services/cases", r -> cases(s, r, row -> Store.eq(row, "recommend", r.query("recommend"))));
        s.route("GET", "api/v2/services/{id}/cases", r -> cases(s, r, row -> Store.eq(row, "service_id", r.path("id"))));
        s.route("GET", "api/v2/services/cases/{id}", r -> {
            JsonObject row = store.find("cases", r.pathLong("id"));
            if (row == null) return Response.error(404, "案例不存在");
            row.addProperty("favorited", store.isFavorite("cases", row.get("id").getAsLong(), store.userId(r)));
            return Response.json(row);
        });
        for (String method : new String[]{"PUT", "DELETE"}) {
            s.route(method, "api/v2/services/cases/{id}/favorite", r -> {
                Long user = store.userId(r);
                if (user == null) return Response.signedOut();
                if (store.find("cases", r.pathLong("id")) == null) return Response.error(404, "案例不存在");
                store.setFavorite("cases", r.pathLong("id"), user, method.equals("PUT"));
                return Response.json(new JsonObject());
            });
        }
    }

    /** A page of the cases that pass filter and contain the keyword, newest first. */
    private static Response cases(StubServer s, Request r, Predicate<JsonObject> filter) {
        Predicate<JsonObject> keyword = row -> Store.contains(row, r.query("keyword"), "title", "company", "industry");
        return Response.json(s.store.markFavorited("cases", s.store.query("cases", filter.and(keyword), Store.descending("id"),
                r.queryInt("offset", 0), r.queryInt("limit", 0)), s.store.userId(r)));
    }
}
