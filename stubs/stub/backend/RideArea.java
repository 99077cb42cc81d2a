/* Part of the backend stand-in (see BackendServer): rides part — clock-in points (ClockInApi) and ride routes (RideRouteApi). */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

final class RideArea {
    private RideArea() {
    }

    static void register(Map<String, BackendServer.Handler> t) {
        // clock-in points in a city (a trailing 市 aside; empty: all) whose name holds punchPointName; orderby 1 most clocked-in,
        // 2 nearest to selfLat/selfLon, 3 newest, else as stored; distance in km when the caller's place is known
        t.put("carport/cycling/punchPoint/list", r -> {
            String city = r.get("cityName"), name = r.get("punchPointName"), uid = r.get("uid");
            double[] self = point(r.get("selfLat"), r.get("selfLon"));
            List<JsonObject> list = r.store.find("punchPoints", p -> !"0".equals(Store.text(p.get("auditStatus"))) && (empty(city) || StyleArea.norm(city).equals(StyleArea.norm(Store.text(p.get("cityName")))))
                    && (empty(name) || Store.text(p.get("punchPointName")).contains(name))).stream().map(p -> {
                JsonObject o = p.deepCopy();
                double[] at = point(Store.text(p.get("latitude")), Store.text(p.get("longitude")));
                if (self != null && at != null) o.addProperty("distance", String.format(Locale.US, "%.1f", km(self, at)));
                o.addProperty("collectFlag", uid != null && AppArea.isFavorite(r.store, uid, "punch_point", Store.text(p.get("id"))) ? "1" : "0");
                return o;
            }).collect(Collectors.toList());
            String order = String.valueOf(r.get("orderby"));
            if ("1".equals(order)) list.sort(Comparator.comparingInt(p -> -p.get("punchPointNum").getAsInt()));
            else if ("3".equals(order)) list.sort(Comparator.comparingLong(p -> -p.get("createTime").getAsLong()));
            else if ("2".equals(order) && self != null) list.sort(Comparator.comparingDouble(p -> Double.parseDouble(Store.text(p.get("distance")))));
            return r.page(list);
        });
        t.put("carport/cycling/punchPoint/detail", r -> {
            JsonObject p = r.store.byId("punchPoints", r.require("id"));
            if (p == null) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "打卡点不存在");
            return p;
        });
        // a new point (or an edit of the caller's own, id) waits for review: auditStatus 0
        t.put("carport/cycling/punchPoint/publish", r -> {
            String uid = ZoneArea.uid(r), id = r.get("id");
            JsonObject p = empty(id) ? new JsonObject() : r.store.byId("punchPoints", id);
            if (p == null || !empty(id) && !uid.equals(Store.text(p.get("createby")))) throw new BackendServer.Fail(403, "只能修改自己的打卡点");
            for (String k : new String[]{"punchPointName", "punchPointLocation", "punchPointIntroduct", "cityName", "provinceName", "latitude", "longitude"}) {
                p.addProperty(k, r.require(k));
            }
            JsonArray images = new JsonArray();
            for (String url : r.require("imgs").split(",")) {
                JsonObject image = new JsonObject();
                image.addProperty("imgUrl", url);
                images.add(image);
            }
            p.add("imageInfoList", images);
            p.addProperty("auditStatus", "0");
            if (empty(id)) {
                p.addProperty("createby", uid);
                p.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
                p.addProperty("punchPointNum", "0");
                p.addProperty("favCnt", "0");
                r.store.insert("punchPoints", p);
            }
            return Store.text(p.get("id"));
        });
        t.put("carport/cycling/punchPoint/task", r -> r.store.byId("energyTasks", "punch_point"));
        // riders by distance (rides on record only) in a city or province, both empty: the whole country
        t.put("carport/cycling/rank/list", r -> r.page(ranking(r.store, r.get("city"), r.get("province"))));
        // the caller's place among those in their city (type 1), province (2) or the country (3): -1 without rides,
        // 0 past the first RANKED, with the km to get on, to the one before, or (first) the lead over the second
        t.put("carport/cycling/rank/mine", r -> {
            String type = r.require("type"), uid = r.require("uid");
            JsonObject me = r.store.find("rideStats", s -> uid.equals(Store.text(s.get("uid")))).stream().findFirst().orElse(null);
            JsonObject o = new JsonObject();
            o.addProperty("rideRank", -1);
            o.addProperty("brandName", "");
            o.addProperty("goodsName", "");
            if (me == null) return o;
            o = me.deepCopy();
            List<JsonObject> all = ranking(r.store, "1".equals(type) ? Store.text(me.get("city")) : null, "2".equals(type) ? Store.text(me.get("province")) : null);
            int at = 0;
            while (!Store.text(all.get(at).get("uid")).equals(Store.text(me.get("uid")))) at++;
            double mine = me.get("distance").getAsDouble();
            o.addProperty("rideRank", at < RANKED ? at + 1 : 0);
            if (at >= RANKED) o.addProperty("distanceRankingMileage", km(all.get(RANKED - 1).get("distance").getAsDouble() - mine));
            else if (at == 0 && all.size() > 1) o.addProperty("leadSecondMileage", km(mine - all.get(1).get("distance").getAsDouble()));
            else if (at > 0) o.addProperty("distanceBeforeMileage", km(all.get(at - 1).get("distance").getAsDouble() - mine));
            return o;
        });
        // uploaded ride records (traces) of a user, newest first; deleting one that is gone answers 2005
        t.put("carport/cycling/trace/list", r -> {
            String user = r.require("userId");
            List<JsonObject> list = r.store.find("traces", p -> user.equals(Store.text(p.get("userId"))));
            list.sort(Comparator.comparingLong(p -> -p.get("beginTime").getAsLong()));
            return r.page(list);
        });
        // the user's riding totals from their uploaded rides (the valid ones), all time and this week (from Monday)
        t.put("carport/cycling/trace/total", r -> {
            String user = r.require("userId");
            List<JsonObject> all = r.store.find("traces", p -> user.equals(Store.text(p.get("userId"))) && "1".equals(Store.text(p.get("status"))));
            long monday = LocalDate.now().with(DayOfWeek.MONDAY).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            List<JsonObject> thisWeek = all.stream().filter(p -> p.get("beginTime").getAsLong() >= monday).collect(Collectors.toList());
            double[] total = totals(all), week = totals(thisWeek);
            JsonObject o = new JsonObject();
            o.addProperty("sumDistance", String.format(Locale.US, "%.2f", total[0]));
            o.addProperty("counts", String.valueOf(all.size()));
            o.addProperty("sumTime", clock(total[1]));
            o.addProperty("avrSpeed", String.format(Locale.US, "%.1f", total[1] == 0 ? 0 : total[0] * 3600 / total[1]));
            o.addProperty("maxDistance", String.format(Locale.US, "%.2f", all.stream().mapToDouble(p -> p.get("sumDistance").getAsDouble()).max().orElse(0)));
            o.addProperty("maxSpeed", String.format(Locale.US, "%.1f", all.stream().mapToDouble(p -> p.get("maxSpeed").getAsDouble()).max().orElse(0)));
            o.addProperty("weekDistance", String.format(Locale.US, "%.2f", week[0]));
            o.addProperty("weekCounts", String.valueOf(thisWeek.size()));
            o.addProperty("weekTime", clock(week[1]));
            return o;
        });
        t.put("carport/cycling/trace/delete", r -> {
            String id = r.require("traceId"), user = r.require("userId");
            if (r.store.remove("traces", p -> id.equals(Store.text(p.get("id"))) && user.equals(Store.text(p.get("userId")))) == 0) {
                throw new BackendServer.Fail(2005, "轨迹已删除");
            }
            r.store.remove("tracePoints", p -> id.equals(Store.text(p.get("traceId"))));
            return id;
        });
        t.put("carport/cycling/trace/detail", r -> {
            JsonObject p = r.store.byId("traces", r.require("id"));
            if (p == null) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "轨迹不存在");
            return p;
        });
        // a trace's points in pages of POINT_PAGE, in order
        t.put("carport/cycling/trace/points", r -> {
            String id = r.require("traceId");
            List<JsonObject> list = r.store.find("tracePoints", p -> id.equals(Store.text(p.get("traceId"))));
            int from = Math.min(list.size(), (Math.max(1, r.getInt("page", 1)) - 1) * POINT_PAGE);
            return list.subList(from, Math.min(list.size(), from + POINT_PAGE));
        });
        // a finished ride from the device: its totals (form fields) and its points (JSON); the answer is its trace id
        t.put("carport/cycling/trace/upload", r -> {
            String user = r.require("userId");
            if ("0".equals(user)) throw new BackendServer.Fail(1003, "请先登录");
            JsonObject trace = new JsonObject();
            for (String k : new String[]{"userId", "beginTime", "endTime", "sumDistance", "sumTime", "avrSpeed", "maxSpeed", "height", "brakeNums", "accelSpeedTime"}) {
                trace.addProperty(k, r.require(k));
            }
            trace.addProperty("status", "1");
            r.store.insert("traces", trace);
            String id = Store.text(trace.get("id"));
            trace.addProperty("traceId", id);
            for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(r.require("points")).getAsJsonArray()) {
                JsonObject point = e.getAsJsonObject();
                point.addProperty("traceId", id);
                r.store.insert("tracePoints", point);
            }
            return Long.parseLong(id);
        });
        // ride routes whose name holds keyword
        t.put("carport/cycling/route/list", r -> {
            String keyword = r.get("keyword"), uid = r.get("uid");
            return r.page(r.store.find("rideRoutes", p -> empty(keyword) || Store.text(p.get("routeName")).contains(keyword)).stream().map(p -> {
                JsonObject o = p.deepCopy();
                o.addProperty("collectFlag", uid != null && AppArea.isFavorite(r.store, uid, "cycling_route", Store.text(p.get("id"))) ? "1" : "0");
                return o;
            }).collect(Collectors.toList()));
        });
    }

    static final int RANKED = 100;
    static final int POINT_PAGE = 500;

    private static List<JsonObject> ranking(Store store, String city, String province) {
        List<JsonObject> list = store.find("rideStats", s -> s.get("distance").getAsDouble() > 0
                && (empty(city) || city.equals(Store.text(s.get("city")))) && (empty(province) || province.equals(Store.text(s.get("province")))));
        list.sort(Comparator.comparingDouble(s -> -s.get("distance").getAsDouble()));
        return list;
    }

    /** The km and the seconds (each ride's "hh:mm:ss" or "mm:ss") of the rides. */
    private static double[] totals(List<JsonObject> traces) {
        double[] sum = new double[2];
        for (JsonObject p : traces) {
            sum[0] += p.get("sumDistance").getAsDouble();
            long seconds = 0;
            for (String part : Store.text(p.get("sumTime")).split(":")) seconds = seconds * 60 + Long.parseLong(part.trim());
            sum[1] += seconds;
        }
        return sum;
    }

    private static String clock(double seconds) {
        long s = (long) seconds;
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    private static String km(double d) {
        return String.format(Locale.US, "%.1f", d);
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static double[] point(String lat, String lon) {
        try {
            double a = Double.parseDouble(lat), b = Double.parseDouble(lon);
            return a == 0 && b == 0 ? null : new double[]{a, b};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Great-circle distance in km. */
    static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }
}
