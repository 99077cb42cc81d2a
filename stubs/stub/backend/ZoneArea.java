/* Part of the backend stand-in (see BackendServer): zones (ZoneApi: a zone, joining and leaving it; ForumApi's zone lists) and ride dating (DateRideApi). */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.stream.Collectors;

final class ZoneArea {
    private ZoneArea() {
    }

    private static final String RIDE = "activity/riding/activityInfo/";

    static void register(Map<String, BackendServer.Handler> t) {
        // the zone tab's hot zones: those in hoopIds (browsed lately) first, in that order, then by members
        t.put("forum/public/hoop/hotList", r -> {
            List<String> seen = Arrays.asList(String.valueOf(r.get("hoopIds")).split(","));
            List<JsonObject> list = zones(r, r.store.all("zones"));
            list.sort(Comparator.comparingInt((JsonObject z) -> {
                int i = seen.indexOf(Store.text(z.get("hoopId")));
                return i < 0 ? Integer.MAX_VALUE : i;
            }).thenComparingInt(z -> -z.get("memberCnt").getAsInt()));
            return r.page(list);
        });
        t.put("forum/public/hoop/carModelRecommendList", r -> {
            List<JsonObject> list = zones(r, r.store.find("zones", z -> z.has("goodsId")));
            list.sort(Comparator.comparingInt(z -> -z.get("memberCnt").getAsInt()));
            return list;
        });
        t.put("forum/public/hoop/brandZoneList", r -> zones(r, r.store.where("zones", "brandId", r.require("brandId"))));
        t.put("forum/public/hoop/join", r -> {
            String uid = uid(r), id = r.require("hoopId");
            if (r.store.byId("zones", id) == null) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "圈子不存在");
            if (r.store.find("zoneMembers", m -> id.equals(Store.text(m.get("hoopId"))) && uid.equals(Store.text(m.get("uid")))).isEmpty()) {
                JsonObject m = new JsonObject();
                m.addProperty("hoopId", id);
                m.addProperty("uid", uid);
                r.store.insert("zoneMembers", m);
            }
            return "1";
        });
        // one zone as the lists give it (its introduction, counts and the asking uid's joinStatus)
        t.put("forum/public/hoop/detail", r -> {
            JsonObject z = r.store.byId("zones", r.require("hoopId"));
            if (z == null) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "圈子不存在");
            return zones(r, Collections.singletonList(z)).get(0);
        });
        t.put("forum/public/hoop/quit", r -> {
            String uid = uid(r), id = r.require("hoopId");
            r.store.remove("zoneMembers", m -> id.equals(Store.text(m.get("hoopId"))) && uid.equals(Store.text(m.get("uid"))));
            return "0";
        });
        // public lists: rides in progress, in a city ("全国"/empty: all); "time" newest first, else nearest first
        t.put(RIDE + "listActivity", r -> {
            String city = r.get("cityName");
            List<JsonObject> list = r.store.find("rides", d -> "2".equals(Store.text(d.get("status")))
                    && (city == null || city.isEmpty() || "全国".equals(city) || city.equals(Store.text(d.get("cityName")))));
            List<JsonObject> out = list.stream().map(d -> ride(r, d)).collect(Collectors.toList());
            out.sort("time".equals(r.get("orderBy"))
                    ? Comparator.comparingLong((JsonObject d) -> -d.get("createTime").getAsLong())
                    : Comparator.comparingDouble(d -> km(Store.text(d.get("distance")))));
            return r.page(out);
        });
        // the user's lists: myFlag 2 published by them, 1 and 3 joined
        t.put(RIDE + "selfListActivity", r -> {
            String uid = uid(r), flag = r.require("myFlag");
            List<JsonObject> list = r.store.find("rides", d -> "2".equals(flag)
                    ? uid.equals(Store.text(d.get("authorId"))) : joined(r.store, d, uid));
            return r.page(list.stream().map(d -> ride(r, d)).collect(Collectors.toList()));
        });
        t.put(RIDE + "selfActivityCount", r -> {
            String uid = uid(r);
            return String.valueOf(r.store.find("rides", d -> joined(r.store, d, uid)).size());
        });
        t.put(RIDE + "queryActivityInfo", r -> ride(r, rideOf(r)));
        // applyActivityStatus 1 joins (not the author's own, not when full or not in progress), 2 quits
        t.put(RIDE + "applyActivity", r -> {
            String uid = uid(r), id = r.require("activityId");
            JsonObject d = rideOf(r);
            if ("1".equals(r.require("applyActivityStatus"))) {
                if (!"2".equals(Store.text(d.get("status")))) throw new BackendServer.Fail(2001, "活动已结束");
                if (joined(r.store, d, uid)) throw new BackendServer.Fail(2002, "已报名");
                int limit = d.get("actJoinNum").getAsInt();
                if (limit > 0 && r.store.where("rideJoins", "activityId", id).size() >= limit)
                    throw new BackendServer.Fail(2003, "报名人数已满");
                JsonObject j = new JsonObject();
                j.addProperty("activityId", id);
                j.addProperty("uid", uid);
                r.store.insert("rideJoins", j);
            } else {
                r.store.remove("rideJoins", j -> id.equals(Store.text(j.get("activityId"))) && uid.equals(Store.text(j.get("uid"))));
            }
            return null;
        });
        // the author cancels: the ride becomes 已失效 (status 0)
        t.put(RIDE + "deleteActivityById", r -> {
            JsonObject d = own(r, rideOf(r));
            d.addProperty("status", "0");
            return null;
        });
        t.put(RIDE + "addActivity", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("authorId", uid(r));
            d.addProperty("status", "2");
            d.addProperty("createTime", System.currentTimeMillis());
            return Store.text(r.store.insert("rides", fill(r, d)).get("id"));
        });
        // riders within 100 km of lon/lat, nearest first (type random: shuffled), less the asking uid
        t.put("forum/public/nearby/userList", r -> {
            double lon = Double.parseDouble(r.require("lon")), lat = Double.parseDouble(r.require("lat"));
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject u : r.store.find("users", u -> u.has("latitude") && !Store.text(u.get("id")).equals(r.get("uid")))) {
                double km = km(lon, lat, u.get("longitude").getAsDouble(), u.get("latitude").getAsDouble());
                if (km > 100) continue;
                JsonObject n = user(r.store, Store.text(u.get("id")));
                n.addProperty("distance", String.format(Locale.US, "%.1f", km));
                near.add(n);
            }
            near.sort(Comparator.comparingDouble(n -> km(Store.text(n.get("distance")))));
            if ("random".equals(r.get("type"))) Collections.shuffle(near);
            JsonObject out = new JsonObject();
            out.addProperty("total", near.size());
            out.add("list", BackendServer.GSON.toJsonTree(r.page(near).value));
            return out;
        });
        t.put(RIDE + "updateActivity", r -> Store.text(fill(r, own(r, rideOf(r))).get("id")));
    }

    /** Zones as the app reads them: hoopId, member and post counts, and joinStatus for the uid asking. */
    static List<JsonObject> zones(Request r, List<JsonObject> records) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject z : records) {
            JsonObject o = z.deepCopy();
            String id = Store.text(z.get("id"));
            List<JsonObject> members = r.store.where("zoneMembers", "hoopId", id);
            o.addProperty("hoopId", id);
            o.addProperty("memberCnt", members.size());
            o.addProperty("momentNum", r.store.where("posts", "zoneId", id).size());
            o.addProperty("joinStatus", members.stream().anyMatch(m -> Store.text(m.get("uid")).equals(r.get("uid"))) ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    /** The signed-in user of a request (the uid the app sends with every request), else 1003. */
    static String uid(Request r) throws BackendServer.Fail {
        String uid = r.get("uid");
        if (uid == null || uid.isEmpty() || "0".equals(uid)) throw new BackendServer.Fail(1003, "请先登录");
        return uid;
    }

    private static JsonObject rideOf(Request r) throws BackendServer.Fail {
        JsonObject d = r.store.byId("rides", r.require("activityId"));
        if (d == null) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "活动不存在");
        return d;
    }

    private static JsonObject own(Request r, JsonObject d) throws BackendServer.Fail {
        if (!uid(r).equals(Store.text(d.get("authorId")))) throw new BackendServer.Fail(2004, "无权操作");
        return d;
    }

    private static boolean joined(Store s, JsonObject d, String uid) {
        return !s.find("rideJoins", j -> Store.text(d.get("id")).equals(Store.text(j.get("activityId")))
                && uid.equals(Store.text(j.get("uid")))).isEmpty();
    }

    private static final String[] FIELDS = {"activityName", "content", "cover", "startTime", "endTime", "cityName", "address",
            "locationAddress", "longitude", "latitude", "destinationCityName", "destinationAddress", "destinationLocationAddress",
            "destinationLongitude", "destinationLatitude", "actJoinNum", "weChatNo"};

    private static JsonObject fill(Request r, JsonObject d) throws BackendServer.Fail {
        r.require("activityName");
        r.require("startTime");
        for (String f : FIELDS) if (r.get(f) != null) d.addProperty(f, r.get(f));
        return d;
    }

    /** A ride as the app reads it: the record plus its members, the author, the time, the distances and the viewer's state. */
    private static JsonObject ride(Request r, JsonObject d) {
        JsonObject out = d.deepCopy();
        String id = Store.text(d.get("id"));
        JsonArray users = new JsonArray();
        for (JsonObject j : r.store.where("rideJoins", "activityId", id)) users.add(user(r.store, Store.text(j.get("uid"))));
        out.add("userList", users);
        JsonObject author = user(r.store, Store.text(d.get("authorId")));
        out.add("userName", author.get("username"));
        out.add("authorImg", author.get("avatar"));
        SimpleDateFormat f = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        out.addProperty("formatTime", f.format(new Date(d.get("startTime").getAsLong())));
        out.addProperty("distance", distance(r, d, "longitude", "latitude"));
        out.addProperty("destinationDistance", distance(r, d, "destinationLongitude", "destinationLatitude"));
        String uid = r.get("uid");
        boolean joined = uid != null && joined(r.store, d, uid);
        out.addProperty("applyActivityStatus", joined ? "1" : "0");
        // the viewer's place: 2 the author, 1 joined, 0 may join
        out.addProperty("showAddActivityFlag", uid != null && uid.equals(Store.text(d.get("authorId"))) ? "2" : joined ? "1" : "0");
        out.addProperty("replyCnt", String.valueOf(r.store.where("comments", "relatedId", id).size()));
        return out;
    }

    private static JsonObject user(Store s, String uid) {
        JsonObject u = s.byId("users", uid), out = new JsonObject();
        out.addProperty("uid", uid);
        out.addProperty("username", u == null ? "" : Store.text(u.get("nickname")));
        out.addProperty("avatar", u == null ? "" : Store.text(u.get("avatar")));
        return out;
    }

    /** Great-circle km from the request's longitude/latitude, one decimal; "" without both points. */
    private static String distance(Request r, JsonObject d, String lon, String lat) {
        try {
            return String.format(Locale.US, "%.1f", km(Double.parseDouble(r.get("longitude")), Double.parseDouble(r.get("latitude")),
                    d.get(lon).getAsDouble(), d.get(lat).getAsDouble()));
        } catch (RuntimeException e) {
            return "";
        }
    }

    static double km(double lon1, double lat1, double lon2, double lat2) {
        double la1 = Math.toRadians(lat1), la2 = Math.toRadians(lat2), dlo = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dlo / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    private static double km(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return Double.MAX_VALUE;
        }
    }
}
