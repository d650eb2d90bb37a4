package server;

import com.google.gson.JsonObject;

/**
 * The stand-in server's uploads: a file part is kept and served back at {@code storage/<id>};
 * the answer gives its node (what later requests send) and its url.
 */
final class FileEndpoints {
    private FileEndpoints() {
    }

    static void register(StubServer s) {
        s.route("POST", "api/v2/files", r -> {
            if (s.store.userId(r) == null) return Response.signedOut();
            if (r.parts().isEmpty()) return Response.error(422, "没有文件");
            Request.Part file = r.parts().get(0);
            long id = s.store.putUpload(file.contentType, file.bytes);
            JsonObject answer = new JsonObject();
            answer.addProperty("node", "storage/" + id);
            answer.addProperty("url", s.baseUrl() + "storage/" + id);
            return Response.created(answer);
        });
    }
}
