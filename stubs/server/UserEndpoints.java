package server;

import com.google.gson.JsonObject;

/**
 * The stand-in server's user endpoints: the signed-in user (from the request's bearer token).
 */
final class UserEndpoints {
    private UserEndpoints() {
    }

    static void register(StubServer s) {
        s.route("GET", "api/v2/user", r -> {
            JsonObject user = s.store.currentUser(r);
            return user != null ? Response.json(user) : Response.signedOut();
        });
    }
}
