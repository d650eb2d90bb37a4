package server;

import com.google.gson.JsonObject;

import java.util.List;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The stand-in server's pages of the home tab: the adverts (seed table "adverts", rows in the shape
 * of the app's RealAdvertListBean), every advert space at once, the app keeps them in its cache; and
 * the about-us web page (seed table "aboutus", its "html").
 */
final class AdvertEndpoints {
    private AdvertEndpoints() {
    }

    static void register(StubServer s) {
        s.route("GET", "api/v2/adverts", r -> Response.json(s.store.list("adverts")));
        s.route("GET", "api/v2/aboutus", r -> {
            List<JsonObject> pages = s.store.list("aboutus");
            return pages.isEmpty() ? Response.error(404, "no page") : Response.bytes("text/html; charset=utf-8", Store.text(pages.get(0), "html").getBytes(UTF_8));
        });
    }
}
