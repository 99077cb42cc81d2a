/* Part of the backend stand-in (see BackendServer): the eVTOL models (EvtolApi) from the "evtolModels" records. */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class EvtolArea {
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

    /** An eVTOL style (carId) as the parameter table gets a style: its head, its fields as one group, no pictures; null if none. */
    static JsonObject styleConfig(Store store, String carId) {
        for (JsonObject m : store.all("evtolModels")) {
            for (JsonObject s : styles(m)) {
                if (!carId.equals(Store.text(s.get("carId")))) continue;
                JsonObject head = new JsonObject();
                for (String k : new String[]{"goodId", "goodName", "carId", "goodsCarName"}) head.add(k, s.get(k));
                if (!Store.text(s.get("goodPrice")).isEmpty()) head.add("goodPrice", s.get("goodPrice"));
                head.add("brandName", m.getAsJsonObject("brandInfo").get("brandName"));
                JsonArray items = new JsonArray();
                String[][] fields = {{"构型", "constructShape"}, {"驱动方式", "driveMode"}, {"续航", "driveMileage"}, {"运输类型", "transportationType"}};
                for (String[] f : fields) {
                    JsonObject item = new JsonObject();
                    item.addProperty("name", f[0]);
                    item.add("value", s.get(f[1]));
                    items.add(item);
                }
                JsonObject group = new JsonObject();
                group.addProperty("groupName", "基本参数");
                group.add("items", items);
                JsonArray groups = new JsonArray();
                groups.add(group);
                JsonObject o = new JsonObject();
                o.add("head", head);
                o.add("saleStatus", m.get("saleStatus"));
                o.add("groups", groups);
                o.add("images", new JsonArray());
                return o;
            }
        }
        return null;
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
