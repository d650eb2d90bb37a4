package server;

import com.google.gson.JsonObject;

import java.io.InputStream;
import java.util.List;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The stand-in server's pages of the home tab: the adverts (seed table "adverts", rows in the shape
 * of the app's RealAdvertListBean), every advert space at once, the app keeps them in its cache; their
 * images (seed paths such as storage/advert/1.png) are answered as addresses on this server, which
 * serves them from the placeholder PNGs in advert/ beside this class; and
 * the about-us web page (seed table "aboutus", its "html").
 */
final class AdvertEndpoints {
    private AdvertEndpoints() {
    }

    static void register(StubServer s) {
        s.route("GET", "api/v2/adverts", r -> {
            List<JsonObject> adverts = s.store.list("adverts");
            for (JsonObject advert : adverts) {
                JsonObject image = advert.getAsJsonObject("advertFormat").getAsJsonObject("image");
                image.addProperty("image", s.baseUrl() + Store.text(image, "image"));
            }
            return Response.json(adverts);
        });
        s.route("GET", "storage/advert/{name}", r -> {
            try (InputStream in = AdvertEndpoints.class.getResourceAsStream("advert/" + r.path("name"))) {
                return in == null ? Response.error(404, "no such file") : Response.bytes("image/png", Request.readAll(in));
            }
        });
        s.route("GET", "api/v2/aboutus", r -> {
            List<JsonObject> pages = s.store.list("aboutus");
            return pages.isEmpty() ? Response.error(404, "no page") : Response.bytes("text/html; charset=utf-8", Store.text(pages.get(0), "html").getBytes(UTF_8));
        });
    }
}
