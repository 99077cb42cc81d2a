/*
 * Part of the backend stand-in (see BackendServer): the eVTOL models (EvtolApi) from the "evtolModels"
 * records, which the model database's lookups (CarportArea) also see as models, brands and styles.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class EvtolArea {
    /** The parameters an eVTOL style has, by field. */
    private static final Map<String, String> PARAMS = new LinkedHashMap<>();

    static {
        PARAMS.put("constructShape", "构型");
        PARAMS.put("driveMode", "驱动方式");
        PARAMS.put("driveMileage", "行驶里程");
        PARAMS.put("transportationType", "运送方式");
    }

    private EvtolArea() {
    }

    static void register(Map<String, BackendServer.Handler> t) {
        // a model's detail; favorited says whether the signed-in user follows it
        t.put("carport/goods/info/v3/detail/{id}", r -> {
            JsonObject m = r.store.byId("evtolModels", r.require("id"));
            if (m == null) throw new BackendServer.Fail(404, "车型不存在");
            JsonObject d = m.deepCopy();
            String uid = r.get("uid");
            d.addProperty("favorited", uid != null && AppArea.isFavorite(r.store, uid, "goods", Store.text(m.get("id"))) ? "1" : "0");
            return d;
        });
        // the other models, hottest first
        t.put("carport/goods/hot", r -> {
            String id = r.require("goodsId");
            List<JsonObject> list = r.store.find("evtolModels", m -> !id.equals(Store.text(m.get("id"))));
            list.sort(Comparator.comparingInt((JsonObject m) -> m.has("hot") ? m.get("hot").getAsInt() : 0).reversed());
            return list;
        });
        // the models that are, or have a style, among ids
        t.put("carport/goods/listGoodsByIds", r -> {
            List<String> ids = Arrays.asList(r.require("ids").split(","));
            return r.page(r.store.find("evtolModels", m -> ids.contains(Store.text(m.get("id")))
                    || styles(m).stream().anyMatch(s -> ids.contains(Store.text(s.get("carId"))))));
        });
        // follow / unfollow a model (favorites of type "goods", as the model database keeps them)
        t.put("carport/goods/favorite/add", r -> follow(r, true));
        t.put("carport/goods/favorite/remove", r -> follow(r, false));
        // the zone of a model (zones.goodsId), or null
        t.put("forum/public/hoop/motorModelZone", r -> {
            String goodsId = r.require("goodsId"), uid = r.get("uid");
            List<JsonObject> found = r.store.where("zones", "goodsId", goodsId);
            if (found.isEmpty()) return null;
            JsonObject z = found.get(0), o = new JsonObject();
            String id = Store.text(z.get("id"));
            o.addProperty("id", z.get("id").getAsInt());
            o.addProperty("name", Store.text(z.get("name")));
            o.addProperty("logo", Store.text(z.get("logo")));
            o.addProperty("memberCnt", r.store.where("zoneMembers", "hoopId", id).size());
            o.addProperty("momentNum", r.store.where("posts", "zoneId", id).size());
            o.addProperty("joinStatus", r.store.find("zoneMembers", m -> id.equals(Store.text(m.get("hoopId")))
                    && Store.text(m.get("uid")).equals(uid)).isEmpty() ? 0 : 1);
            return o;
        });
        // a page of a zone's posts, newest first
        t.put("forum/public/hoop/essay/latest", r -> {
            String id = r.require("hoopId");
            return r.page(ContentArea.dtos(r, ContentArea.posts(r, p -> id.equals(ContentArea.str(p, "zoneId")))));
        });
        // the styles of the models the user follows, as rows
        t.put("warehouse/model/fav/list", r -> {
            String uid = r.require("uid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : r.store.all("evtolModels")) {
                if (AppArea.isFavorite(r.store, uid, "goods", Store.text(m.get("id")))) rows.addAll(styles(m));
            }
            return r.page(rows);
        });
    }

    private static Object follow(Request r, boolean add) throws BackendServer.Fail {
        String uid = r.require("autherid"), id = r.require("businessId");
        r.store.remove("favorites", f -> uid.equals(Store.text(f.get("uid"))) && "goods".equals(Store.text(f.get("type")))
                && id.equals(Store.text(f.get("relatedId"))));
        if (add) {
            JsonObject f = new JsonObject();
            f.addProperty("uid", uid);
            f.addProperty("type", "goods");
            f.addProperty("relatedId", id);
            r.store.insert("favorites", f);
        }
        return null;
    }

    /** An eVTOL model as the model database keeps a model (id, name, picture, brand, prices, sale state), or null. */
    static JsonObject asModel(Store s, String id) {
        JsonObject m = s.byId("evtolModels", id);
        if (m == null) return null;
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "goodName", "goodPic", "minPrice", "maxPrice", "saleStatus"}) o.add(k, m.get(k));
        o.addProperty("brandId", Store.text(m.getAsJsonObject("brandInfo").get("brandId")));
        return o;
    }

    /** The brand of eVTOL models (their brandInfo, with its id as "id"), or null. */
    static JsonObject asBrand(Store s, String id) {
        for (JsonObject m : s.all("evtolModels")) {
            JsonObject b = m.getAsJsonObject("brandInfo").deepCopy();
            if (id.equals(Store.text(b.get("brandId")))) {
                b.add("id", b.get("brandId"));
                return b;
            }
        }
        return null;
    }

    /**
     * The eVTOL styles as the model database keeps styles: id, goodsId, name, price, year and sale
     * state, their parameters (构型, 驱动方式, 行驶里程, 运送方式) in one group, and their pictures.
     */
    static List<JsonObject> asStyles(Store s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.all("evtolModels")) {
            for (JsonElement g : m.has("carList") ? m.getAsJsonArray("carList") : new JsonArray()) {
                for (JsonElement c : g.getAsJsonObject().getAsJsonArray("carInfoList")) {
                    JsonObject st = c.getAsJsonObject(), o = new JsonObject(), group = new JsonObject();
                    JsonArray items = new JsonArray();
                    o.add("id", st.get("carId"));
                    o.add("goodsId", m.get("id"));
                    o.add("goodsCarName", st.get("goodsCarName"));
                    o.add("price", st.get("goodPrice"));
                    o.add("saleStatus", m.get("saleStatus"));
                    o.addProperty("year", Store.text(g.getAsJsonObject().get("name")).replace("款", ""));
                    PARAMS.forEach((k, name) -> {
                        JsonObject item = new JsonObject();
                        item.addProperty("name", name);
                        item.add("value", st.get(k));
                        items.add(item);
                    });
                    group.addProperty("groupName", "基本参数");
                    group.add("items", items);
                    JsonArray groups = new JsonArray();
                    groups.add(group);
                    o.add("groups", groups);
                    o.add("images", st.has("images") ? st.get("images") : new JsonArray());
                    out.add(o);
                }
            }
        }
        return out;
    }

    /** A model's styles, each with the model's id and name. */
    static List<JsonObject> styles(JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement g : m.has("carList") ? m.getAsJsonArray("carList") : new JsonArray()) {
            for (JsonElement c : g.getAsJsonObject().getAsJsonArray("carInfoList")) {
                JsonObject s = c.getAsJsonObject().deepCopy();
                s.addProperty("goodId", Store.text(m.get("id")));
                s.addProperty("goodName", Store.text(m.get("goodName")));
                s.addProperty("carName", Store.text(s.get("goodsCarName")));
                out.add(s);
            }
        }
        return out;
    }
}
