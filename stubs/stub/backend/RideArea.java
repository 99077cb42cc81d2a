/* Part of the backend stand-in (see BackendServer): rides part — clock-in points (ClockInApi) and ride routes (RideRouteApi). */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

final class RideArea {
    private RideArea() {
    }

    static void register(Map<String, BackendServer.Handler> t) {
        // clock-in points in a city (empty: all) whose name holds punchPointName; orderby 1 most clocked-in,
        // 2 nearest to selfLat/selfLon, 3 newest, else as stored; distance in km when the caller's place is known
        t.put("carport/cycling/punchPoint/list", r -> {
            String city = r.get("cityName"), name = r.get("punchPointName"), uid = r.get("uid");
            double[] self = point(r.get("selfLat"), r.get("selfLon"));
            List<JsonObject> list = r.store.find("punchPoints", p -> (empty(city) || city.equals(Store.text(p.get("cityName"))))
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
