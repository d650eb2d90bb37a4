package server;

/**
 * The stand-in server's adverts (seed table "adverts", rows in the shape of the app's
 * RealAdvertListBean): every advert space at once, the app keeps them in its cache.
 */
final class AdvertEndpoints {
    private AdvertEndpoints() {
    }

    static void register(StubServer s) {
        s.route("GET", "api/v2/adverts", r -> Response.json(s.store.list("adverts")));
    }
}
