package server;

import java.util.List;

import com.google.gson.JsonObject;

/**
 * The stand-in server's contact-us content (the first row of table "contactus").
 */
final class ContactEndpoints {
    private ContactEndpoints() {
    }

    static void register(StubServer s) {
        s.route("GET", "api/v2/contactus", r -> {
            List<JsonObject> rows = s.store.list("contactus");
            return rows.isEmpty() ? Response.error(404, "暂无") : Response.json(rows.get(0));
        });
    }
}
