package server;

import com.google.gson.JsonObject;

/**
 * The stand-in server's cooperating institutions (table "companies"): the list filtered by kind,
 * keyword and category, and one institution.
 */
final class CooperationEndpoints {
    private CooperationEndpoints() {
    }

    static void register(StubServer s) {
        Store store = s.store;
        s.route("GET", "api/v2/companies", r -> Response.json(store.query("companies",
                row -> Store.eq(row, "org_type", r.query("type")) && Store.eq(row, "res_type", r.query("res_type"))
                        && Store.eq(row, "funds_type", r.query("funds_type"))
                        && Store.contains(row, r.query("keyword"), "name", "title", "org_intro"),
                Store.descending("id"), r.queryInt("offset", 0), r.queryInt("limit", 0))));
        s.route("GET", "api/v2/companies/{id}", r -> {
            JsonObject row = store.find("companies", r.pathLong("id"));
            return row != null ? Response.json(row) : Response.error(404, "机构不存在");
        });
    }
}
