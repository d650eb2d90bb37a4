package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The stand-in server's project creation: a signed-in user's new project (its "type" and its
 * "fields") is kept in table "projects" in the shape the app's ProjectBean reads, and answered
 * back with its id, times and user.
 */
final class ProjectCreateEndpoints {
    private ProjectCreateEndpoints() {
    }

    static void register(StubServer s) {
        s.route("POST", "api/v2/projects", r -> {
            JsonObject user = s.store.currentUser(r);
            if (user == null) return Response.signedOut();
            JsonElement body = r.json();
            JsonObject sent = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            if (!sent.has("type") || !sent.has("fields") || !sent.get("fields").isJsonObject()) return Response.error(422, "项目类型和内容必填");
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            String now = utc.format(new Date());
            JsonObject row = new JsonObject();
            row.addProperty("user_id", user.get("id").getAsLong());
            row.addProperty("type", sent.get("type").getAsInt());
            row.add("fields", sent.get("fields"));
            for (String count : new String[]{"favorites_count", "is_essence", "is_recommend", "views_count"}) row.addProperty(count, 0);
            row.addProperty("created_at", now);
            row.addProperty("updated_at", now);
            JsonObject project = s.store.insert("projects", row);
            project.add("user", user);
            return Response.created(project);
        });
    }
}
