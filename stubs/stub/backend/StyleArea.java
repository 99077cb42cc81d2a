/*
 * Part of the backend stand-in (see BackendServer): the dealer list and the style page's
 * overview: dealers by city / province / country, a dealer, a model's score, related models and
 * its used models on sale.
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class StyleArea {
    private StyleArea() {
    }

    static void register(Map<String, BackendServer.Handler> t) {
        // scope city|province|country; brandId; condition 1 paying dealers, 2 test drives; orderBy 2 by distance from lat/lon
        t.put("carport/shop/list", r -> {
            String scope = r.require("scope"), brand = r.get("brandId"), condition = r.get("condition");
            String place = norm("province".equals(scope) ? r.get("provinceName") : r.get("cityName"));
            if (!"country".equals(scope) && place.isEmpty()) throw new BackendServer.Fail(1002, "参数缺失: " + scope);
            double lat = num(r.get("lat")), lon = num(r.get("lon"));
            List<JsonObject> list = r.store.find("dealers", d -> ("country".equals(scope)
                    || place.equals(norm(text(d, "province".equals(scope) ? "province" : "cityName"))))
                    && (brand == null || brand.isEmpty() || Arrays.asList(text(d, "brandIds").split(",")).contains(brand))
                    && (!"1".equals(condition) || !"0".equals(text(d, "payStatus")))
                    && (!"2".equals(condition) || "1".equals(text(d, "trialRun"))))
                    .stream().map(d -> {
                        JsonObject a = DetailArea.agency(d);
                        a.addProperty("distance", String.format("%.1f", km(lat, lon, num(text(d, "latitude")), num(text(d, "longitude")))));
                        return a;
                    }).collect(Collectors.toList());
            if ("2".equals(r.get("orderBy"))) list.sort(Comparator.comparingDouble(a -> num(text(a, "distance"))));
            return r.page(list);
        });
        t.put("carport/shop/detail", r -> {
            JsonObject d = r.store.byId("dealers", r.require("shopId"));
            if (d == null) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "经销商不存在");
            return DetailArea.agency(d);
        });
        // carport/goods/score/{goodsId}: DetailArea
        // the other models of its brand first, then those of a near price
        t.put("carport/goods/{goodsId}/related", r -> {
            JsonObject m = model(r);
            double price = num(text(m, "minPrice"));
            return r.store.find("models", o -> !text(o, "id").equals(text(m, "id"))).stream()
                    .sorted(Comparator.comparing((JsonObject o) -> !text(o, "brandId").equals(text(m, "brandId")))
                            .thenComparingDouble(o -> Math.abs(num(text(o, "minPrice")) - price)))
                    .limit(6).map(o -> {
                        JsonObject c = new JsonObject();
                        c.addProperty("goodId", text(o, "id"));
                        c.add("goodName", o.get("goodName"));
                        c.add("goodPic", o.get("goodPic"));
                        c.add("minPrice", o.get("minPrice"));
                        c.add("maxPrice", o.get("maxPrice"));
                        c.addProperty("brandName", text(r.store.byId("brands", text(o, "brandId")), "brandName"));
                        return c;
                    }).collect(Collectors.toList());
        });
        t.put("transaction/motorUsedCarController/partial/search", r -> {
            List<JsonObject> all = r.store.where("usedMotors", "goodsId", r.require("goodsId"));
            JsonObject o = new JsonObject();
            o.add("list", BackendServer.json(r.page(all).value));
            o.addProperty("total", all.size());
            return o;
        });
    }

    private static JsonObject model(Request r) throws BackendServer.Fail {
        JsonObject m = r.store.byId("models", r.require("goodsId"));
        if (m == null) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "机型不存在");
        return m;
    }

    static String norm(String place) {
        return place == null ? "" : place.replaceAll("[市省]$", "");
    }

    private static String text(JsonObject o, String field) {
        return CarportArea.text(o, field);
    }

    private static double num(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Great-circle distance in km. */
    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double p = Math.PI / 180, a = Math.sin((lat2 - lat1) * p / 2), b = Math.sin((lon2 - lon1) * p / 2);
        return 12742 * Math.asin(Math.sqrt(a * a + Math.cos(lat1 * p) * Math.cos(lat2 * p) * b * b));
    }
}
