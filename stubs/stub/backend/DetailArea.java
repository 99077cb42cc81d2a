/* Part of the backend stand-in (see BackendServer): the model detail part's endpoints (ask price, verify codes). */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;

import java.util.List;
import java.util.Map;
import java.util.Random;

final class DetailArea {
    private static final Random RANDOM = new Random();

    private DetailArea() {
    }

    /** A dealer record as the app's Agency reads it. */
    static JsonObject agency(JsonObject d) {
        JsonObject a = d.deepCopy();
        a.add("shopId", d.get("id"));
        a.add("city", d.get("cityName"));
        return a;
    }

    /** A model's place (1 = first, 0 = unranked) in the hot, ask-price and grade rankings of its kind, as the rankings order them. */
    static void ranks(Store s, JsonObject m, JsonObject o) {
        String[][] lists = {{"browseCount", "goodHotRank", "hotGoodType"}, {"queryPriceCount", "goodQueryRank", "queryGoodType"},
                {"grade", "goodGradeRank", "gradeGoodType"}};
        String type = CarportArea.text(m, "goodType");
        for (String[] l : lists) {
            double v = CarportArea.num(m, l[0]);
            long ahead = s.find("models", x -> type.equals(CarportArea.text(x, "goodType")) && CarportArea.num(x, l[0]) > v).size();
            o.addProperty(l[1], v > 0 ? ahead + 1 : 0);
            o.addProperty(l[2], type);
        }
    }

    static void register(Map<String, BackendServer.Handler> t) {
        // a model's pictures (its styles' "images", or one style's), all first, then by category (外观 when none)
        t.put("carport/goods/images", r -> {
            String goodId = r.require("goodId"), carId = r.get("carId");
            Map<String, JsonArray> lists = new LinkedHashMap<>();
            lists.put("全部图片", new JsonArray());
            CarportArea.styles(r.store, st -> goodId.equals(CarportArea.text(st, "goodsId")) && (carId == null || carId.equals(CarportArea.text(st, "id"))))
                    .forEach(st -> (st.has("images") ? st.getAsJsonArray("images") : new JsonArray()).forEach(e -> {
                        JsonObject img = e.getAsJsonObject().deepCopy();
                        img.add("imgUrl", img.get("imgOrgUrl"));
                        lists.get("全部图片").add(img);
                        String category = CarportArea.text(img, "category");
                        lists.computeIfAbsent(category.isEmpty() ? "外观" : category, k -> new JsonArray()).add(img);
                    }));
            JsonArray out = new JsonArray();
            if (lists.get("全部图片").size() > 0) lists.forEach((name, list) -> {
                JsonObject o = new JsonObject();
                o.addProperty("name", name);
                o.add("imgList", list);
                out.add(o);
            });
            return out;
        });
        // a model's 口碑: its grade, how many passed "scores" (status 1) it has, and whether uid's own is in review (status 0)
        t.put("carport/goods/score/{goodsId}", r -> {
            String id = r.require("goodsId"), uid = r.get("uid");
            JsonObject m = r.store.byId("models", id);
            if (m == null) throw new BackendServer.Fail(404, "机型不存在");
            List<JsonObject> scores = r.store.where("scores", "goodsId", id);
            JsonObject o = new JsonObject();
            o.addProperty("goodsId", id);
            o.addProperty("scoreNum", scores.stream().filter(sc -> "1".equals(Store.text(sc.get("status")))).count());
            o.addProperty("totalScore", Store.text(m.get("grade")));
            o.addProperty("approving", uid != null && scores.stream().anyMatch(sc -> uid.equals(Store.text(sc.get("uid")))
                    && "0".equals(Store.text(sc.get("status")))) ? 1 : 0);
            return o;
        });
        // whether autherid follows the model businessId (favorites of type "goods")
        t.put("carport/goods/favorite/check", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("favorited", AppArea.isFavorite(r.store, r.require("autherid"), "goods", r.require("businessId")) ? "1" : "0");
            return o;
        });
        // the name and mobile of the user's last ask-price request ("askPrices"), or an empty value
        t.put("carport/ask/mobile/cache", r -> {
            List<JsonObject> asks = r.store.where("askPrices", "uid", r.require("uid"));
            JsonObject last = new JsonObject();
            if (!asks.isEmpty()) {
                JsonObject a = asks.get(asks.size() - 1);
                last.add("mobile", a.get("mobile"));
                last.add("realName", a.get("realName"));
            }
            return last;
        });
        // the city's dealers (province when no city): "recommend" only those selling the brand
        t.put("carport/ask/agency/list", r -> {
            String city = r.get("cityName"), province = r.get("provinceName"), brand = r.get("brandId");
            boolean recommend = "recommend".equals(r.get("type"));
            List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonObject d : r.store.all("dealers")) {
                boolean here = city != null && !city.isEmpty() ? StyleArea.norm(city).equals(StyleArea.norm(Store.text(d.get("cityName"))))
                        : province != null && StyleArea.norm(province).equals(StyleArea.norm(Store.text(d.get("province"))));
                if (!here || recommend && !java.util.Arrays.asList(String.valueOf(Store.text(d.get("brandIds"))).split(",")).contains(brand)) continue;
                out.add(agency(d));
            }
            return out;
        });
        // an ask-price request to the chosen dealers, kept in "askPrices"
        t.put("carport/ask/submit", r -> {
            JsonObject a = new JsonObject();
            for (String k : new String[]{"uid", "mobile", "goodsId", "brandId", "shopIds", "cityName"}) a.addProperty(k, r.get(k));
            a.addProperty("realName", r.require("name"));
            a.addProperty("mobile", r.require("mobile"));
            if (r.require("shopIds").isEmpty()) throw new BackendServer.Fail(1002, "请选择经销商");
            return Store.text(r.store.insert("askPrices", a).get("id"));
        });
        // a new 6-digit code for the phone (as sent; the stand-in keeps it in "verifyCodes")
        t.put("uic/verifyCode/send", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("phone", r.require("phone"));
            c.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            r.store.insert("verifyCodes", c);
            return "";
        });
        // right only for the last code sent to the phone
        t.put("uic/verifyCode/check", r -> {
            UicArea.checkCode(r);
            return "";
        });
    }
}
