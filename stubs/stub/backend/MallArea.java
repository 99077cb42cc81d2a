/* Part of the backend stand-in (see BackendServer): the mall (MallApi, OrderApi, CoinApi, the cart,
   addresses, Taobao binding): tabs, goods and SKUs, orders, the mall account and withdrawals. */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class MallArea {
    private MallArea() {
    }

    static void register(Map<String, BackendServer.Handler> t) {
        t.put("mall/navigation/list", r -> r.store.all("mallTabs"));
        t.put("mall/navigation/chosen/list", r -> r.store.where("mallChosenTabs", "navigationId", r.require("navigationId")));
        t.put("mall/navigation/goods/list", r -> {
            String nav = r.require("navigationId"), choose = r.get("chooseId");
            return r.page(r.store.find("goods", g -> ("-1".equals(nav) || nav.equals(text(g, "navigationId")))
                    && (choose == null || "-1".equals(choose) || choose.equals(text(g, "chooseId")))));
        });
        t.put("mall/goods/list", r -> {
            String keyword = r.get("keyword"), depots = r.get("depotIds");
            return r.page(r.store.find("goods", g -> (keyword == null || text(g, "goodsName").contains(keyword))
                    && (depots == null || Arrays.asList(depots.split(",")).contains(text(g, "depotId")))
                    && same(r, g, "brandId") && same(r, g, "sourceType") && same(r, g, "secKill") && same(r, g, "shopId")
                    && same(r, g, "stardardSkuId")));
        });
        t.put("mall/king/list", r -> limit(r.store.where("mallKings", "navigationId", r.require("navigationId")), r.getInt("limit", 10)));
        t.put("mall/brand/recommend", r -> limit(r.store.all("brands"), 10));
        t.put("mall/self/spike", r -> {
            JsonObject spike = new JsonObject();
            List<JsonObject> self = r.store.where("goods", "sourceType", "4");
            JsonArray kill = array(self.stream().filter(g -> g.has("secKill")).collect(Collectors.toList()));
            spike.addProperty("secKill", kill.size() > 0 ? "1" : "0");
            spike.addProperty("secKillTitle", r.store.byId("mallSeckill", 1).get("title").getAsString());
            spike.addProperty("selfTitle", "自营好物");
            spike.add("secKillGoods", kill);
            spike.add("selfGoods", array(self.stream().filter(g -> !g.has("secKill")).collect(Collectors.toList())));
            return spike;
        });
        t.put("mall/seckill/countdown", r -> String.valueOf(Math.max(0,
                (r.store.byId("mallSeckill", 1).get("endTime").getAsLong() - System.currentTimeMillis()) / 1000)));
        t.put("mall/search/default", r -> r.store.all("mallSearchHints"));
        t.put("mall/order/newInfo", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("newOrderMark", r.store.find("mallOrders", x -> r.params.get("uid").equals(text(x, "uid")) && x.has("newOrder")).isEmpty() ? 0 : 1);
            return o;
        });
        t.put("mall/coupon/count", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("unUseCnt", String.valueOf(usableCoupons(r, r.require("uid")).size()));
            return o;
        });
        t.put("mall/coupon/newPeople", r -> {
            JsonObject o = new JsonObject();
            JsonArray got = new JsonArray();
            for (JsonObject c : r.store.where("newPeopleCoupons", "received", 0)) {
                c.addProperty("received", 1);
                JsonObject mine = c.deepCopy();
                mine.remove("id");
                mine.remove("received");
                mine.addProperty("uid", uid(r));
                got.add(r.store.insert("coupons", mine));
            }
            o.add("receivedCouponList", got);
            return o;
        });
        BackendServer.Handler detail = r -> goods(r, r.require("goodsId"));
        t.put("mall/goods/detail", detail);
        t.put("mall/self/goods/detail", detail);
        t.put("mall/self/goods/energy/detail", detail);
        t.put("mall/goods/service/list", r -> r.store.all("mallServices"));
        t.put("mall/goods/sku", r -> {
            JsonObject sku = skuResult(r, r.require("goodsId"));
            sku.addProperty("propInfo", array(r.store.where("goodsProps", "goodsId", r.require("goodsId"))).toString());
            return sku;
        });
        t.put("mall/self/goods/sku", r -> skuResult(r, r.require("goodsId")));
        t.put("mall/self/goods/energy/sku", r -> skuResult(r, r.require("goodsId")));
        t.put("mall/goods/user", r -> {
            JsonObject o = new JsonObject();
            String type = "3".equals(r.get("channel")) ? "self_goods" : "mall_goods";
            o.addProperty("favorite", AppArea.isFavorite(r.store, r.require("uid"), type, r.require("goodsId")) ? 1 : 0);
            return o;
        });
        t.put("mall/goods/recommend", r -> r.store.find("goods", g -> !text(g, "id").equals(r.get("goodsId"))
                && text(g, "sourceType").equals(r.get("sourceType"))));
        t.put("mall/self/goods/recommend", r -> r.store.find("goods", g -> !text(g, "id").equals(r.get("goodsId"))
                && "4".equals(text(g, "sourceType"))));
        t.put("mall/goods/reply/list", r -> {
            List<JsonObject> replies = r.store.where("mallReplies", "goodsId", r.require("goodsId"));
            BackendServer.Reply page = r.page(replies);
            JsonObject o = new JsonObject();
            o.addProperty("total", String.valueOf(replies.size()));
            @SuppressWarnings("unchecked") List<JsonObject> rows = (List<JsonObject>) page.value;
            o.add("mallGoodsReplyVOList", array(rows));
            return new BackendServer.Reply(o, page.ext);
        });
        t.put("mall/self/goods/deliveryTime", r -> {
            String id = r.get("addressId");
            JsonObject a = id == null || id.isEmpty() ? null : r.store.byId("addresses", id);
            if (a == null) return null;
            JsonObject o = new JsonObject();
            o.addProperty("addressId", id);
            o.addProperty("address", text(a, "shippingCity") + text(a, "shippingAddress"));
            o.addProperty("deliverTime", "预计2天内送达");
            return o;
        });
        t.put("mall/self/goods/equipment", r -> r.store.where("equipmentShares", "goodsId", r.require("goodsId")));
        t.put("mall/self/goods/arrivalNotice", r -> {
            JsonObject n = new JsonObject();
            n.addProperty("skuId", r.require("skuId"));
            n.addProperty("uid", uid(r));
            return r.store.insert("arrivalNotices", n);
        });
        t.put("mall/self/coupon/receiveBuyNow", r -> {
            JsonObject o = new JsonObject();
            List<JsonObject> usable = usableCoupons(r, uid(r));
            o.addProperty("couponCode", usable.isEmpty() ? "" : text(usable.get(0), "couponCode"));
            return o;
        });
        t.put("mall/order/list", r -> {
            String status = r.get("status");
            return r.page(r.store.find("mallOrders", o -> r.params.get("uid").equals(text(o, "uid"))
                    && (status == null || status.equals(text(o, "displaySettleStatus")))));
        });
        t.put("mall/account/info", r -> account(r, r.require("uid")));
        t.put("mall/account/flow", r -> {
            String uid = r.require("uid"), type = r.get("type") == null ? "1" : r.get("type");
            return r.page(r.store.find("accountFlows", f -> uid.equals(text(f, "uid")) && type.equals(text(f, "type"))));
        });
        t.put("mall/account/take", r -> take(r, "mallAccounts", "availAmount", "amount", 6));
        t.put("mall/creator/withdraw", r -> creator(r, uid(r)));
        t.put("mall/creator/take", r -> take(r, "creatorProfits", "withdrawAmount", "calUnFreezeAmount", 100));
        t.put("coins/wallet/exchange/list", r -> new JsonArray());
        t.put("uic/account/realperson/check", r -> r.store.byId("verifiedIdentities", r.require("uid")) != null);
        t.put("uic/account/taobao/bound", r -> r.store.byId("taobaoBindings", r.require("uid")) != null);
        t.put("uic/account/alipay/bind", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("uid", r.require("uid"));
            a.addProperty("account", r.require("account"));
            a.addProperty("name", r.require("name"));
            r.store.remove("alipayAccounts", x -> r.params.get("uid").equals(text(x, "uid")));
            return r.store.insert("alipayAccounts", a);
        });
        t.put("activity/address/list", r -> r.store.where("addresses", "uid", r.require("uid")));
        // a new address of uid, or an edit of its own shippingAddressId; a default one takes the mark from the others
        t.put("activity/address/save", r -> {
            String uid = r.require("uid"), id = r.get("shippingAddressId");
            JsonObject a = id == null ? new JsonObject() : r.store.byId("addresses", id);
            if (a == null || id != null && !uid.equals(text(a, "uid"))) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "收货地址不存在");
            for (String k : new String[]{"shippingPerson", "shippingMobile", "shippingProvince", "shippingCity", "shippingAddress"}) {
                a.addProperty(k, r.require(k));
            }
            boolean mark = "1".equals(r.get("shippingDefault"));
            if (mark) r.store.where("addresses", "uid", uid).forEach(x -> x.addProperty("shippingDefault", 0));
            a.addProperty("shippingDefault", mark ? 1 : 0);
            if (id == null) {
                a.addProperty("uid", uid);
                r.store.insert("addresses", a).add("shippingAddressId", a.get("id"));
            }
            return a;
        });
        BackendServer.Handler preview = r -> preview(r, "skuid", r.get("selectedCouponCode"));
        t.put("mall/self/order/confirm/preview", preview);
        t.put("mall/self/order/confirm/energy/preview", preview);
        BackendServer.Handler confirm = r -> confirm(r);
        t.put("mall/self/order/confirm", confirm);
        t.put("mall/self/order/confirm/energy", confirm);
        t.put("mall/self/order/detail", r -> {
            List<JsonObject> found = r.store.where("selfOrders", "orderNum", r.require("orderNum"));
            if (found.isEmpty()) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "订单不存在");
            return found.get(0);
        });
        // A motorcycle goods' model (carportId): the parameters of its first style, and the styles that exist.
        t.put("carport/goods/summary", r -> {
            JsonArray groups = new JsonArray();
            r.store.where("styles", "goodsId", r.require("carId")).stream().limit(1).forEach(st -> {
                if (st.has("groups")) for (JsonElement g : st.getAsJsonArray("groups")) {
                    JsonObject group = new JsonObject();
                    group.add("simpleAttribute", g.getAsJsonObject().get("items"));
                    groups.add(group);
                }
            });
            JsonObject summary = new JsonObject();
            summary.add("listData", groups);
            return summary;
        });
        t.put("carport/goods/style/configs/brief", r -> Arrays.stream(r.require("carIds").split(",")).map(String::trim)
                .filter(id -> !id.isEmpty() && r.store.byId("styles", id) != null).map(id -> {
                    JsonObject c = new JsonObject();
                    c.addProperty("carId", Integer.parseInt(id));
                    return c;
                }).collect(Collectors.toList()));
        t.put("mall/cart/count", r -> String.valueOf(r.store.where("carts", "uid", r.require("uid")).stream()
                .mapToInt(c -> c.get("buyCount").getAsInt()).sum()));
        t.put("mall/cart/list", r -> r.store.where("carts", "uid", r.require("uid")));
        t.put("mall/cart/add", r -> {
            JsonObject sku = one(r, "skus", "skuId", r.require("skuId"));
            int count = r.getInt("buyCount", 1);
            List<JsonObject> same = r.store.find("carts", c -> r.params.get("uid").equals(text(c, "uid")) && sku.get("skuId").getAsString().equals(text(c, "skuId")));
            JsonObject line = same.isEmpty() ? new JsonObject() : same.get(0);
            line.addProperty("uid", r.require("uid"));
            line.addProperty("skuId", text(sku, "skuId"));
            line.addProperty("goodsId", text(sku, "goodsId"));
            line.addProperty("spuid", text(sku, "spuid"));
            line.addProperty("goodsName", text(r.store.byId("goods", text(sku, "goodsId")), "goodsName"));
            line.addProperty("realPrice", text(sku, "realPrice"));
            line.addProperty("buyCount", (same.isEmpty() ? 0 : line.get("buyCount").getAsInt()) + count);
            return same.isEmpty() ? r.store.insert("carts", line) : line;
        });
        t.put("mall/cart/update", r -> {
            JsonObject line = cartLine(r, r.require("cartId"));
            int count = Integer.parseInt(r.require("buyCount"));
            if (count < 1) throw new BackendServer.Fail(1001, "数量至少为1");
            line.addProperty("buyCount", count);
            return line;
        });
        t.put("mall/cart/delete", r -> removeCartLines(r, r.require("cartIds")));
    }

    /** The record's field equals the request's, when the request has it. */
    private static boolean same(Request r, JsonObject record, String field) {
        return r.get(field) == null || r.get(field).equals(text(record, field));
    }

    private static String uid(Request r) {
        String uid = r.get("uid");
        return uid == null || uid.isEmpty() ? "1001" : uid;
    }

    private static String text(JsonObject o, String field) {
        return o == null ? null : Store.text(o.get(field));
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static List<JsonObject> limit(List<JsonObject> list, int n) {
        return list.subList(0, Math.min(n, list.size()));
    }

    private static JsonObject one(Request r, String collection, String field, String value) throws BackendServer.Fail {
        List<JsonObject> found = r.store.where(collection, field, value);
        if (found.isEmpty()) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "记录不存在");
        return found.get(0);
    }

    /** A line of uid's cart. */
    private static JsonObject cartLine(Request r, String id) throws BackendServer.Fail {
        JsonObject line = r.store.byId("carts", id);
        if (line == null || !r.require("uid").equals(text(line, "uid"))) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "购物车中没有该商品");
        return line;
    }

    /** Takes the lines (ids comma-joined) out of uid's cart; returns how many. */
    private static int removeCartLines(Request r, String ids) throws BackendServer.Fail {
        List<String> which = Arrays.asList(ids.split(","));
        String uid = r.require("uid");
        return r.store.remove("carts", c -> uid.equals(text(c, "uid")) && which.contains(text(c, "id")));
    }

    private static JsonObject goods(Request r, String id) throws BackendServer.Fail {
        JsonObject g = r.store.byId("goods", id);
        if (g == null) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "商品不存在");
        return g;
    }

    /** A goods' SKUs; soldOut "1" when none is in stock. */
    private static JsonObject skuResult(Request r, String goodsId) throws BackendServer.Fail {
        goods(r, goodsId);
        List<JsonObject> skus = r.store.where("skus", "goodsId", goodsId);
        JsonObject o = new JsonObject();
        o.addProperty("id", goodsId);
        o.add("skuDataList", array(skus));
        o.addProperty("soldOut", skus.stream().allMatch(s -> s.get("inventory").getAsInt() <= 0) ? "1" : "0");
        return o;
    }

    private static List<JsonObject> usableCoupons(Request r, String uid) {
        return r.store.find("coupons", c -> uid.equals(text(c, "uid")) && "1".equals(text(c, "couponStatus")));
    }

    private static JsonObject account(Request r, String uid) throws BackendServer.Fail {
        JsonObject a = r.store.byId("mallAccounts", uid);
        if (a == null) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "账户不存在");
        return a;
    }

    private static JsonObject creator(Request r, String uid) throws BackendServer.Fail {
        JsonObject a = r.store.byId("creatorProfits", uid);
        if (a == null) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "账户不存在");
        return a;
    }

    private static BigDecimal money(JsonObject o, String field) {
        String v = text(o, field);
        return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private static String str(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Takes amount (yuan) out of an account's withdrawable field (and total field); at least min. */
    private static Object take(Request r, String collection, String availField, String totalField, int min) throws BackendServer.Fail {
        JsonObject a = r.store.byId(collection, r.require("uid"));
        if (a == null) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "账户不存在");
        BigDecimal amount = new BigDecimal(r.require("amount"));
        if (amount.compareTo(BigDecimal.valueOf(min)) < 0) throw new BackendServer.Fail(1001, "提现最低金额" + min + "元");
        if (amount.compareTo(money(a, availField)) > 0) throw new BackendServer.Fail(1001, "提现金额超过余额");
        a.addProperty(availField, str(money(a, availField).subtract(amount)));
        a.addProperty(totalField, str(money(a, totalField).subtract(amount)));
        JsonObject flow = new JsonObject();
        flow.addProperty("uid", r.require("uid"));
        flow.addProperty("type", "creatorProfits".equals(collection) ? "2" : "1");
        flow.addProperty("title", "提现到支付宝");
        flow.addProperty("amount", "-" + str(amount));
        flow.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        r.store.insert("accountFlows", flow);
        return a;
    }

    /**
     * The order lines of "skuInfo" ([{goodsId, skuid, buyCount}], the SKU under skuKey) with their SKUs, priced;
     * coupon: its code, "" or null the best usable one, "-1" none.
     */
    private static JsonObject preview(Request r, String skuKey, String code) throws BackendServer.Fail {
        JsonArray valid = new JsonArray(), invalid = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : JsonParser.parseString(r.require("skuInfo")).getAsJsonArray()) {
            JsonObject line = e.getAsJsonObject();
            JsonObject sku = one(r, "skus", "skuId", text(line, skuKey)).deepCopy();
            int count = line.get("buyCount").getAsInt();
            sku.addProperty("buyCount", count);
            JsonObject g = r.store.byId("goods", text(sku, "goodsId"));
            sku.addProperty("firstImg", text(g, "firstImg"));
            sku.addProperty("skuUnitPrice", text(sku, "realPrice"));
            sku.addProperty("marketPrice", text(sku, "realPrice"));
            if (sku.get("inventory").getAsInt() < count) {
                invalid.add(sku);
            } else {
                valid.add(sku);
                total = total.add(money(sku, "realPrice").multiply(BigDecimal.valueOf(count)));
            }
        }
        final BigDecimal sum = total;
        List<JsonObject> coupons = new ArrayList<>();
        for (JsonObject c : usableCoupons(r, r.require("uid"))) {
            JsonObject copy = c.deepCopy();
            copy.addProperty("available", money(c, "fullPrice").compareTo(sum) <= 0 ? "1" : "0");
            coupons.add(copy);
        }
        JsonObject chosen = null;
        if (!"-1".equals(code)) {
            for (JsonObject c : coupons) {
                if (!"1".equals(text(c, "available"))) continue;
                if (code == null || code.isEmpty() ? chosen == null || money(c, "couponPrice").compareTo(money(chosen, "couponPrice")) > 0
                        : code.equals(text(c, "couponCode"))) chosen = c;
            }
        }
        BigDecimal off = chosen == null ? BigDecimal.ZERO : money(chosen, "couponPrice");
        JsonObject o = new JsonObject();
        o.add("skuInfo", valid);
        o.add("invalidSkuInfo", invalid);
        o.add("previewCouponList", array(coupons));
        o.addProperty("selectedCouponCode", chosen == null ? "" : text(chosen, "couponCode"));
        o.addProperty("couponPrice", str(off));
        o.addProperty("totalPrice", str(sum));
        o.addProperty("finalPrice", str(sum.subtract(off).max(BigDecimal.ZERO)));
        o.addProperty("goodsType", "1");
        return o;
    }

    /** Places the order previewed from the same fields, priced as the preview prices it; it waits for payment. */
    private static JsonObject confirm(Request r) throws BackendServer.Fail {
        String consignee = r.require("consigneeId"), code = r.get("couponCode");
        if (r.store.byId("addresses", consignee) == null) throw new BackendServer.Fail(1001, "收货地址不存在");
        JsonArray lines = JsonParser.parseString(r.require("skuInfo")).getAsJsonArray();
        if (lines.size() == 0) throw new BackendServer.Fail(1001, "没有可购买的商品");
        JsonObject priced = preview(r, "skuId", code == null ? "-1" : code);
        for (JsonElement e : lines) {
            JsonObject sku = one(r, "skus", "skuId", text(e.getAsJsonObject(), "skuId"));
            int count = e.getAsJsonObject().get("buyCount").getAsInt();
            if (sku.get("inventory").getAsInt() < count) throw new BackendServer.Fail(1001, "库存不足");
            sku.addProperty("inventory", String.valueOf(sku.get("inventory").getAsInt() - count));
        }
        if (code != null) r.store.where("coupons", "couponCode", code).forEach(c -> c.addProperty("couponStatus", "-1"));
        JsonObject order = new JsonObject();
        order.addProperty("orderNum", "ZY" + System.currentTimeMillis());
        order.addProperty("uid", r.require("uid"));
        order.add("skuInfo", lines);
        order.addProperty("consigneeId", consignee);
        order.addProperty("totalPrice", text(priced, "finalPrice"));
        order.addProperty("payStatus", "unpaid");
        r.store.insert("selfOrders", order);
        if (r.get("cartIds") != null) removeCartLines(r, r.get("cartIds"));
        return order;
    }
}
