package server;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

/**
 * The stand-in server's form categories (seed table "form_cates", rows {type, name}): the names of
 * one kind, e.g. industries, project stages, capital natures, resource types.
 */
final class IndustryEndpoints {
    private IndustryEndpoints() {
    }

    static void register(StubServer s) {
        s.route("GET", "api/v2/form-cates", r -> {
            List<String> names = new ArrayList<>();
            for (JsonObject row : s.store.query("form_cates", row -> Store.eq(row, "type", r.query("type")) && r.query("type") != null, null, 0, 0)) {
                names.add(Store.text(row, "name"));
            }
            return Response.json(names);
        });
    }
}
