/*
 * Part of the backend stand-in (see BackendServer): the model database (机库) of the model
 * database part: brands, models and their styles, filters, rankings, configurations, pictures,
 * follows and reports of missing models. A model, style or brand looked up by id may be an eVTOL
 * one (EvtolArea).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class CarportArea {
    /** Condition groups of the model pick (MotorFilterDto) and the model field each one filters. */
    private static final Map<String, String> GROUP_FIELDS = Map.of("0", "goodType", "7", "saleStatus", "10", "brandId",
            "9108", "scene", "9110", "secondaryDev", "9111", "ota", "2", "price", "9201", "batteryLife", "9109", "freeDegree",
            "3", "volume");

    private CarportArea() {
    }

    static void register(Map<String, BackendServer.Handler> t) {
        t.put("carport/goods/brand/all", CarportArea::allBrands);
        t.put("carport/goods/brand/hot", r -> brandsByHeat(r.store, r.get("brandEnergyType")).stream()
                .map(b -> brandEntity(r.store, b)).collect(Collectors.toList()));
        t.put("carport/goods/count", r -> String.valueOf(r.store.all("models").size()));
        // the followed models: the app sends the user's uid as "page"
        t.put("carport/goods/favorite/list", r -> {
            String uid = r.require("page");
            return r.store.find("favorites", f -> "goods".equals(text(f, "type")) && text(f, "uid").equals(uid))
                .stream().map(f -> r.store.byId("models", text(f, "relatedId"))).filter(m -> m != null)
                .map(m -> collected(r.store, m)).collect(Collectors.toList());
        });
        t.put("carport/goods/brand/newcar", r -> r.store.find("models", CarportArea::isNew).stream()
                .map(m -> m.get("brandId").getAsInt()).distinct().collect(Collectors.toList()));
        t.put("carport/goods/condition/list", r -> r.page(sorted(r, r.store.find("models", pickFilter(r)))
                .stream().map(m -> motorInfo(r.store, m)).collect(Collectors.toList())));
        t.put("carport/rank/popular", r -> ranking(r, "browseCount"));
        t.put("carport/rank/askPrice", r -> ranking(r, "queryPriceCount"));
        t.put("carport/rank/score", r -> ranking(r, "grade"));
        t.put("carport/rank/brand", r -> brandsByHeat(r.store, null).stream().map(b -> {
            JsonObject o = brandEntity(r.store, b);
            o.addProperty("hotNum", heat(r.store, b));
            return o;
        }).collect(Collectors.toList()));
        t.put("carport/rank/agency", r -> r.store.all("dealers").stream().map(d -> {
            JsonObject o = new JsonObject();
            o.add("shopId", d.get("id"));
            o.add("shopName", d.get("shopName"));
            o.add("cityName", d.get("cityName"));
            return o;
        }).collect(Collectors.toList()));
        t.put("carport/goods/info/{goodsId}", r -> carDetail(r.store, found(model(r.store, r.require("goodsId")), "机型不存在")));
        t.put("carport/goods/style/detail", r -> {
            JsonObject o = styleInfo(r.store, found(style(r.store, r.require("carId")), "款型不存在"));
            o.addProperty("brandMobile", text(brand(r.store, text(o, "brandId")), "mobile"));
            return o;
        });
        t.put("carport/goods/style/refit", r -> {
            JsonObject s = found(style(r.store, r.require("carId")), "款型不存在"), m = model(r.store, text(s, "goodsId"));
            JsonObject o = new JsonObject();
            o.addProperty("id", text(s, "id"));
            o.addProperty("goodsId", text(m, "id"));
            o.addProperty("goodsName", text(m, "goodName"));
            o.add("confVOList", s.has("refit") ? s.get("refit") : new JsonArray());
            return o;
        });
        t.put("carport/goods/style/simple", r -> r.store.where("styles", "goodsId", r.require("goodId")).stream()
                .collect(Collectors.groupingBy(s -> text(s, "year"), java.util.LinkedHashMap::new, Collectors.toList()))
                .entrySet().stream().map(e -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("name", e.getKey() + "款");
                    JsonArray list = new JsonArray();
                    e.getValue().forEach(s -> list.add(styleInfo(r.store, s)));
                    g.add("carInfoList", list);
                    return g;
                }).collect(Collectors.toList()));
        // a style's parameters and pictures (an eVTOL style's from its model's record)
        t.put("carport/goods/style/configs", r -> Arrays.stream(r.require("carIds").split(",")).map(String::trim)
                .map(id -> style(r.store, id)).filter(s -> s != null).map(s -> {
                    JsonObject o = new JsonObject();
                    o.add("head", styleHead(r.store, s));
                    o.add("saleStatus", s.get("saleStatus"));
                    o.add("groups", s.has("groups") ? s.get("groups") : new JsonArray());
                    o.add("images", s.has("images") ? s.get("images") : new JsonArray());
                    return o;
                }).collect(Collectors.toList()));
        // models to compare with: those other than the compared styles' (ids) and models' (gIds), most viewed first
        t.put("carport/goods/v2/recommend/list", r -> {
            List<String> compared = new ArrayList<>(Arrays.asList(String.valueOf(r.get("gIds")).split(",")));
            for (String id : String.valueOf(r.get("ids")).split(",")) compared.add(text(style(r.store, id.trim()), "goodsId"));
            return r.store.find("models", m -> !compared.contains(text(m, "id"))).stream()
                    .sorted(Comparator.comparingDouble(m -> -num(m, "browseCount"))).limit(4).map(m -> motorInfo(r.store, m))
                    .collect(Collectors.toList());
        });
        t.put("carport/feedback/model", r -> record(r, "modelFeedbacks", "uid", "brandId", "goodName"));
        t.put("carport/goods/style/config/feedback", r -> record(r, "configFeedbacks", "uid", "carId", "type", "content"));
        t.put("carport/brand/{brandId}/info", r -> brandInfo(r.store, found(brand(r.store, r.require("brandId")), "品牌不存在"), true));
        t.put("carport/brand/{brandId}/motors", r -> r.page(brandMotors(r).stream().map(m -> motorInfo(r.store, m))
                .collect(Collectors.toList())));
        t.put("carport/brand/{brandId}/recommend", r -> r.store.where("models", "brandId", r.require("brandId")).stream()
                .filter(m -> num(m, "saleStatus") == 1).sorted(Comparator.comparingDouble(m -> -num(m, "browseCount"))).limit(5)
                .map(m -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("goodId", text(m, "id"));
                    o.add("goodName", m.get("goodName"));
                    o.add("goodPic", m.get("goodPic"));
                    o.addProperty("brandName", text(brand(r.store, text(m, "brandId")), "brandName"));
                    return o;
                }).collect(Collectors.toList()));
        t.put("carport/shop/brands", r -> {
            JsonObject d = r.store.byId("dealers", r.require("shopId"));
            if (d == null) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "经销商不存在");
            return Arrays.stream(text(d, "brandIds").split(",")).map(id -> r.store.byId("brands", id.trim()))
                    .filter(b -> b != null).map(b -> carBrand(r.store, b)).collect(Collectors.toList());
        });
        t.put("forum/public/searchController/hotKeys", r -> r.store.all("models").stream()
                .sorted(Comparator.comparingDouble(m -> -num(m, "browseCount"))).limit(5).map(m -> {
                    JsonObject o = new JsonObject();
                    o.add("subject", m.get("goodName"));
                    return o;
                }).collect(Collectors.toList()));
        // ads by client page: page 197 (the model tab's recommendations) carries the most viewed models
        t.put("forum/public/advertController/list", r -> {
            JsonObject o = new JsonObject();
            for (String page : r.require("clientPages").split(",")) {
                JsonArray ads = new JsonArray();
                if ("197".equals(page.trim())) r.store.all("models").stream().sorted(Comparator.comparingDouble(m -> -num(m, "browseCount")))
                        .limit(4).forEach(m -> {
                            JsonObject ad = new JsonObject();
                            ad.addProperty("id", "197" + text(m, "id"));
                            ad.add("adName", m.get("goodName"));
                            ad.addProperty("linkUrl", "/garage/detail/" + text(m, "id"));
                            ad.add("recommendGoodsVO", motorInfo(r.store, m));
                            ads.add(ad);
                        });
                o.add(page.trim(), ads);
            }
            return o;
        });
        t.put("uic/feeds/unread", r -> {
            String uid = r.require("uid");
            List<String> followed = r.store.where("follows", "uid", uid).stream().map(f -> text(f, "followUid")).collect(Collectors.toList());
            JsonObject o = new JsonObject();
            o.addProperty("followNum", r.store.find("posts", p -> followed.contains(text(p, "autherid"))).size());
            return o;
        });
    }

    // brands: the list's version is a digest of the brands, so an unchanged list is not sent again
    private static Object allBrands(Request r) {
        String type = r.get("type");
        List<JsonObject> brands = r.store.find("brands", b -> !"2".equals(type) || "2".equals(text(b, "energyType")));
        String version = "v" + Integer.toHexString(brands.toString().hashCode());
        List<JsonObject> value = version.equals(r.get("version")) ? new ArrayList<>()
                : brands.stream().sorted(Comparator.comparing(b -> text(b, "initial"))).map(b -> carBrand(r.store, b)).collect(Collectors.toList());
        return new BackendServer.Reply(value, new com.google.gson.JsonPrimitive(version));
    }

    static JsonObject carBrand(Store s, JsonObject b) {
        JsonObject o = new JsonObject();
        o.add("brandId", b.get("id"));
        o.add("brandName", b.get("brandName"));
        o.add("brandLogo", b.get("brandLogo"));
        o.add("aleph", b.get("initial"));
        o.addProperty("brandEnergyType", text(b, "energyType"));
        o.addProperty("existSaleGoods", onSale(s, b) ? 1 : 0);
        return o;
    }

    static JsonObject brandEntity(Store s, JsonObject b) {
        JsonObject o = new JsonObject();
        o.add("brandId", b.get("id"));
        o.add("brandName", b.get("brandName"));
        o.add("brandLogo", b.get("brandLogo"));
        o.add("alpha", b.get("initial"));
        o.addProperty("brandEnergyType", text(b, "energyType"));
        o.addProperty("saleStatus", onSale(s, b) ? 1 : 0);
        return o;
    }

    static JsonObject brandInfo(Store s, JsonObject b, boolean withRelated) {
        JsonObject o = new JsonObject();
        o.addProperty("brandId", text(b, "id"));
        o.add("brandName", b.get("brandName"));
        o.add("brandLogo", b.get("brandLogo"));
        o.add("brandDesc", b.get("brandDesc"));
        o.addProperty("brandEnergyType", text(b, "energyType"));
        s.where("zones", "brandId", text(b, "id")).stream().findFirst().ifPresent(z -> o.addProperty("hoopId", text(z, "id")));
        if (withRelated) {
            JsonArray rel = new JsonArray();
            s.find("brands", x -> !text(x, "id").equals(text(b, "id")) && text(x, "energyType").equals(text(b, "energyType")))
                    .forEach(x -> rel.add(brandInfo(s, x, false)));
            o.add("relBrandList", rel);
        }
        return o;
    }

    private static List<JsonObject> brandsByHeat(Store s, String energyType) {
        return s.find("brands", b -> energyType == null || energyType.equals(text(b, "energyType"))).stream()
                .sorted(Comparator.comparingDouble(b -> -heat(s, b))).collect(Collectors.toList());
    }

    private static double heat(Store s, JsonObject b) {
        return s.where("models", "brandId", text(b, "id")).stream().mapToDouble(m -> num(m, "browseCount")).sum();
    }

    private static boolean onSale(Store s, JsonObject b) {
        return s.where("models", "brandId", text(b, "id")).stream().anyMatch(m -> num(m, "saleStatus") == 1);
    }

    private static boolean isNew(JsonObject m) {
        return num(m, "newOnMarket") == 1 || num(m, "saleStatus") == 2;
    }

    // a model as the lists send it (MotorInfoVoImpl)
    static JsonObject motorInfo(Store s, JsonObject m) {
        JsonObject o = new JsonObject();
        JsonObject b = brand(s, text(m, "brandId"));
        o.add("goodId", m.get("id"));
        for (String k : new String[]{"goodName", "goodPic", "minPrice", "maxPrice", "saleStatus", "seriesName", "newOnMarket"}) {
            if (m.has(k)) o.add(k, m.get(k));
        }
        o.addProperty("brandId", text(m, "brandId"));
        o.addProperty("brandName", text(b, "brandName"));
        o.addProperty("brandLogo", text(b, "brandLogo"));
        o.addProperty("hotNum", text(m, "browseCount"));
        o.addProperty("totalScore", text(m, "grade"));
        return o;
    }

    private static JsonObject collected(Store s, JsonObject m) {
        JsonObject o = motorInfo(s, m);
        o.remove("saleStatus");
        return o;
    }

    // 条件选机: each id group "ids_g" keeps models whose field is one of them; "min_g"/"max_g" a range
    private static Predicate<JsonObject> pickFilter(Request r) {
        Predicate<JsonObject> p = m -> !"1".equals(r.get("newOnMarket")) || isNew(m);
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            String[] kg = e.getKey().split("_", 2);
            if (kg.length < 2 || !GROUP_FIELDS.containsKey(kg[1])) continue;
            String field = GROUP_FIELDS.get(kg[1]);
            if (kg[0].equals("ids")) {
                List<String> ids = Arrays.asList(e.getValue().split(","));
                p = p.and(m -> ids.contains(status(m, field)));
            } else if (kg[0].equals("min") || kg[0].equals("max")) {
                double bound = Double.parseDouble(e.getValue());
                boolean min = kg[0].equals("min");
                p = p.and(m -> field.equals("price") ? (min ? num(m, "maxPrice") >= bound : num(m, "minPrice") <= bound)
                        : m.has(field) && (min ? num(m, field) >= bound : num(m, field) <= bound));
            }
        }
        return p;
    }

    /** A model's value for a condition group; status 3 stands for every off-sale state. */
    private static String status(JsonObject m, String field) {
        String v = text(m, field);
        return field.equals("saleStatus") && !"1".equals(v) && !"2".equals(v) ? "3" : v;
    }

    // orderBy: 5 hot, 2 price high, 1 price low, else by series
    private static List<JsonObject> sorted(Request r, List<JsonObject> list) {
        Function<JsonObject, Double> key;
        switch (r.getInt("orderBy", 0)) {
            case 5: key = m -> -num(m, "browseCount"); break;
            case 2: key = m -> -num(m, "maxPrice"); break;
            case 1: key = m -> num(m, "minPrice"); break;
            default: key = m -> num(m, "id");
        }
        return list.stream().sorted(Comparator.comparing(key)).collect(Collectors.toList());
    }

    // a brand's models: onSale 1 on sale (and coming soon), 4 off sale, 6 not on the market; filters as the brand page sends them
    private static List<JsonObject> brandMotors(Request r) throws BackendServer.Fail {
        String brandId = r.require("brandId");
        String onSale = r.get("onSale"), keyword = r.get("keyword"), types = r.get("goodTypes");
        List<JsonObject> list = r.store.find("models", m -> text(m, "brandId").equals(brandId)
                && (onSale == null || ("1".equals(onSale) ? num(m, "saleStatus") == 1 || num(m, "saleStatus") == 2
                : "6".equals(onSale) ? num(m, "saleStatus") == 6 : num(m, "saleStatus") == 0 || num(m, "saleStatus") == 3))
                && (keyword == null || keyword.isEmpty() || text(m, "goodName").contains(keyword))
                && (types == null || types.isEmpty() || Arrays.asList(types.split(",")).contains(text(m, "goodType")))
                && inRange(m, "minPrice", "maxPrice", r.get("minPrice"), r.get("maxPrice"))
                && inRange(m, "volume", "volume", r.get("minVolume"), r.get("maxVolume")));
        return sorted(r, list);
    }

    private static boolean inRange(JsonObject m, String lowField, String highField, String min, String max) {
        if (min != null && !min.isEmpty() && num(m, highField) < Double.parseDouble(min)) return false;
        return max == null || max.isEmpty() || num(m, lowField) <= Double.parseDouble(max);
    }

    // the rankings: models by a figure (views, price asks, score), of one kind when goodType is given
    private static Object ranking(Request r, String field) {
        String type = r.get("goodType");
        List<JsonObject> list = r.store.find("models", m -> type == null || type.isEmpty() || type.equals(text(m, "goodType")))
                .stream().sorted(Comparator.comparingDouble(m -> -num(m, field))).collect(Collectors.toList());
        int rows = r.getInt("rows", -1);
        if (rows > 0 && list.size() > rows) list = list.subList(0, rows);
        List<JsonObject> value = list.stream().map(m -> {
            JsonObject o = motorInfo(r.store, m);
            o.addProperty("goodId", text(m, "id"));
            o.add(field.equals("grade") ? "grade" : field, m.get(field));
            return o;
        }).collect(Collectors.toList());
        JsonObject ext = new JsonObject();
        ext.addProperty("dateMsg", "近7天数据，每日零点更新");
        return new BackendServer.Reply(value, ext);
    }

    // a model's detail (CarDetailEntity) with its styles by year (carList)
    static JsonObject carDetail(Store s, JsonObject m) {
        JsonObject o = motorInfo(s, m);
        o.add("brandInfo", brandInfo(s, brand(s, text(m, "brandId")), false));
        o.get("brandInfo").getAsJsonObject().addProperty("brandId", m.get("brandId").getAsInt());
        JsonObject b = brand(s, text(m, "brandId"));
        if (b != null && b.has("mobile")) o.get("brandInfo").getAsJsonObject().add("mobile", b.get("mobile"));
        o.addProperty("motorName", text(m, "goodName"));
        o.addProperty("totalImgs", styles(s, st -> text(st, "goodsId").equals(text(m, "id"))).stream()
                .mapToInt(st -> st.has("images") ? st.getAsJsonArray("images").size() : 0).sum());
        JsonArray carList = new JsonArray();
        styles(s, st -> text(st, "goodsId").equals(text(m, "id"))).stream()
                .collect(Collectors.groupingBy(st -> text(st, "year"), java.util.LinkedHashMap::new, Collectors.toList()))
                .forEach((year, styles) -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("name", year + "款");
                    JsonArray list = new JsonArray();
                    styles.forEach(st -> list.add(styleInfo(s, st)));
                    g.add("carInfoList", list);
                    carList.add(g);
                });
        o.add("carList", carList);
        // its articles and videos, which its 资讯 tab lists
        for (String[] kind : new String[][]{{"essayNum", "essay_detail"}, {"videoNum", "video_detail"}}) {
            o.addProperty(kind[0], s.find("posts", p -> text(p, "carId").equals(text(m, "id")) && kind[1].equals(ContentArea.type(p))).size());
        }
        styles(s, st -> text(st, "goodsId").equals(text(m, "id")) && st.has("manual")).stream().findFirst()
                .ifPresent(st -> o.addProperty("manualUrl", ManualArea.url(st)));
        DetailArea.ranks(s, m, o);
        return o;
    }

    // a style (MotorStyleModelEntity / CarModelInfoEntity)
    static JsonObject styleInfo(Store s, JsonObject st) {
        JsonObject m = model(s, text(st, "goodsId"));
        JsonObject o = motorInfo(s, m);
        o.add("carId", st.get("id"));
        o.add("goodsCarName", st.get("goodsCarName"));
        o.addProperty("goodPrice", text(st, "price"));
        if (st.has("saleStatus")) o.add("saleStatus", st.get("saleStatus"));
        o.addProperty("manualUrl", ManualArea.url(st));
        return o;
    }

    private static JsonObject styleHead(Store s, JsonObject st) {
        JsonObject m = model(s, text(st, "goodsId"));
        JsonObject o = new JsonObject();
        o.add("goodId", m.get("id"));
        o.add("goodName", m.get("goodName"));
        o.addProperty("brandName", text(brand(s, text(m, "brandId")), "brandName"));
        o.add("carId", st.get("id"));
        o.add("goodsCarName", st.get("goodsCarName"));
        o.add("goodPrice", st.get("price"));
        return o;
    }

    private static JsonObject record(Request r, String collection, String... fields) throws BackendServer.Fail {
        JsonObject o = new JsonObject();
        for (String f : fields) o.addProperty(f, r.require(f));
        return r.store.insert(collection, o);
    }

    private static JsonObject model(Store s, String id) {
        JsonObject m = s.byId("models", id);
        return m != null ? m : EvtolArea.asModel(s, id);
    }

    private static JsonObject style(Store s, String id) {
        List<JsonObject> found = styles(s, st -> text(st, "id").equals(id));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The styles that match, the eVTOL models' after the model database's. */
    static List<JsonObject> styles(Store s, Predicate<JsonObject> match) {
        List<JsonObject> list = s.find("styles", match);
        EvtolArea.asStyles(s).stream().filter(match).forEach(list::add);
        return list;
    }

    private static JsonObject brand(Store s, String id) {
        JsonObject b = s.byId("brands", id);
        return b != null ? b : EvtolArea.asBrand(s, id);
    }

    private static JsonObject found(JsonObject o, String msg) throws BackendServer.Fail {
        if (o == null) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, msg);
        return o;
    }

    static String text(JsonObject o, String field) {
        String v = o == null ? null : Store.text(o.get(field));
        return v == null ? "" : v;
    }

    static double num(JsonObject o, String field) {
        JsonElement e = o.get(field);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        } catch (RuntimeException ex) {
            return 0;
        }
    }
}
