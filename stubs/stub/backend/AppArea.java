/* Part of the backend stand-in (see BackendServer): AppApi's favorites and page-view log. */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class AppArea {
    private AppArea() {
    }

    static void register(Map<String, BackendServer.Handler> t) {
        // hasFavored: 1 if autherid holds (type, relatedid) among favorites, else 0
        t.put("forum/public/motorfavController/action-20079", r ->
                isFavorite(r.store, r.require("autherid"), r.require("type"), r.require("relatedid")) ? 1 : 0);
        // addFavorite: code 1 adds, 0 removes
        t.put("forum/public/motorfavController/action-20080", r ->
                setFavorite(r, r.require("autherid"), r.require("type"), r.require("relatedid")));
        t.put("carport/cycling/route/operateFav", r ->
                setFavorite(r, r.require("uid"), "cycling_route", r.require("routeId")));
        // a dealer's phone number ("tel" of the dealer record)
        t.put("carport/shop/phone", r -> {
            JsonObject shop = r.store.byId("dealers", r.require("shopId"));
            if (shop == null || !shop.has("tel")) throw new BackendServer.Fail(404, "经销商不存在");
            return Store.text(shop.get("tel"));
        });
        t.put("forum/public/trackUserLogController/action-21002", r -> {
            JsonObject log = new JsonObject();
            log.addProperty("params", r.require("params"));
            r.store.insert("pageViews", log);
            return null;
        });
    }

    static boolean isFavorite(Store s, String uid, String type, String relatedId) {
        return !s.find("favorites", f -> matches(f, uid, type, relatedId)).isEmpty();
    }

    private static String setFavorite(Request r, String uid, String type, String relatedId) throws BackendServer.Fail {
        String code = r.require("code");
        r.store.remove("favorites", f -> matches(f, uid, type, relatedId));
        if ("1".equals(code)) {
            JsonObject f = new JsonObject();
            f.addProperty("uid", uid);
            f.addProperty("type", type);
            f.addProperty("relatedId", relatedId);
            r.store.insert("favorites", f);
        }
        return code;
    }

    private static boolean matches(JsonObject f, String uid, String type, String relatedId) {
        return uid.equals(Store.text(f.get("uid"))) && type.equals(Store.text(f.get("type")))
                && relatedId.equals(Store.text(f.get("relatedId")));
    }
}
