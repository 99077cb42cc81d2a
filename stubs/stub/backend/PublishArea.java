/*
 * Part of the backend stand-in (see BackendServer): publishing (EssayApi publish/upload/drafts, the
 * editors' choosers in ForumApi and ZoneApi): posts written into "posts" in the form the content area
 * reads them, media uploads, ugc activities with their models, zones and dealers, creation activities
 * and topics.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Reads and writes the publishing data in the store. publish builds a new "posts" record, or edits
 * one of the caller's, from the JSON content blocks: type 1 is text, 2 is an image, and 3 or 6 is
 * a video. It then copies a fixed list of request fields onto the record. Each edit raises
 * editTimes, and checkActEditTimes fails with ACT_EDIT_LIMIT once an activity post has 3 or more
 * edits. The other handlers record uploads, count drafts, and list the caller's articles, activity
 * models, zones and dealers, suggested zones, creation activities and topics. The private helpers
 * str, num and obj read and build JSON, with "" and 0 as defaults.
 */
final class PublishArea {
    static final int ACT_EDIT_LIMIT = 101122;

    private PublishArea() {
    }

    static void register(Map<String, BackendServer.Handler> t) {
        t.put("forum/public/motorpostController/publish", PublishArea::publish);
        t.put("pirate/media/upload", r -> {
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(r.body == null ? "" : r.body);
            if (!m.find()) throw new BackendServer.Fail(1002, "参数缺失: file");
            JsonObject media = new JsonObject();
            media.addProperty("name", m.group(1));
            media.addProperty("size", r.body.length());
            r.store.insert("media", media);
            return "https://imgs3.sampleapp.example/upload/" + Store.text(media.get("id")) + "-" + m.group(1);
        });
        t.put("forum/public/draftController/count", r -> r.store.where("serverDrafts", "uid", ZoneArea.uid(r)).size());
        t.put("forum/public/motorpostController/checkActEditTimes", r -> {
            JsonObject p = post(r, r.require("id"));
            if (num(p, "actId") > 0 && num(p, "editTimes") >= 3) {
                throw new BackendServer.Fail(ACT_EDIT_LIMIT, "活动内容仅前三次编辑会进入评级，是否确认发布");
            }
            return "1";
        });
        t.put("forum/public/motorpostController/myArticles", r -> {
            String uid = ZoneArea.uid(r);
            return r.store.find("posts", p -> uid.equals(str(p, "autherid")) && "essay_detail".equals(str(p, "type"))).stream()
                    .sorted((a, b) -> Long.compare(num(b, "dateline"), num(a, "dateline")))
                    .map(p -> obj("id", (int) num(p, "id"), "type", str(p, "type"), "title", str(p, "title")))
                    .collect(Collectors.toList());
        });
        // ugc activities: their models, zones and dealers
        t.put("forum/public/ugcActivity/relations", r -> {
            JsonObject act = activity(r);
            JsonObject o = new JsonObject();
            o.addProperty("activityStatus", str(act, "status"));
            o.add("goodsList", BackendServer.json(ids(act, "goodsIds").stream().map(id -> r.store.byId("models", id)).filter(m -> m != null)
                    .map(m -> CarportArea.motorInfo(r.store, m)).collect(Collectors.toList())));
            o.add("hoopList", BackendServer.json(ZoneArea.zones(r, zonesOf(r, act))));
            return o;
        });
        t.put("forum/public/ugcController/zones", r -> ZoneArea.zones(r, zonesOf(r, activity(r))));
        t.put("forum/public/ugcController/agencyList", r -> {
            String city = StyleArea.norm(r.require("city")), brand = r.get("brandId");
            return r.page(r.store.find("dealers", d -> city.equals(StyleArea.norm(str(d, "cityName")))
                    && (brand == null || brand.isEmpty() || Arrays.asList(str(d, "brandIds").split(",")).contains(brand))).stream()
                    .map(d -> obj("shopId", (int) num(d, "id"), "shopName", str(d, "shopName"), "city", str(d, "cityName"),
                            "address", str(d, "address")))
                    .collect(Collectors.toList()));
        });
        // the zones the editors suggest: the user's own zones first
        t.put("forum/public/hoop/publishRecommend", r -> {
            String uid = r.get("uid");
            List<JsonObject> zones = r.store.all("zones");
            zones.sort((a, b) -> Boolean.compare(member(r, b, uid), member(r, a, uid)));
            return zones.stream().map(PublishArea::relation).collect(Collectors.toList());
        });
        t.put("forum/public/hoop/shopZones", r -> r.store.where("zones", "shopUid", ZoneArea.uid(r)).stream().map(PublishArea::relation).collect(Collectors.toList()));
        // creation activities (type "1" video, "0" article) and topics
        t.put("forum/public/createActivityController/list", r -> {
            String type = r.get("type");
            return r.store.find("createActivities", a -> type == null || str(a, "types").contains(type)).stream()
                    .map(a -> obj("actId", (int) num(a, "id"), "title", str(a, "title"), "cover", str(a, "cover"),
                            "startTime", str(a, "startTime"), "endTime", str(a, "endTime")))
                    .collect(Collectors.toList());
        });
        t.put("forum/public/createActivityController/canJoin", r -> {
            String uid = ZoneArea.uid(r), actId = r.require("actId");
            JsonObject act = r.store.byId("createActivities", actId);
            if (act == null) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "活动不存在");
            return r.store.find("posts", p -> uid.equals(str(p, "autherid")) && actId.equals(str(p, "actId"))).size() < num(act, "maxJoin");
        });
        t.put("forum/public/topicController/list", r -> {
            String key = r.get("key") == null ? "" : r.get("key");
            return r.store.find("topics", x -> str(x, "title").contains(key)).stream()
                    .map(x -> obj("serverId", (int) num(x, "id"), "title", str(x, "title"), "type", str(x, "type")))
                    .collect(Collectors.toList());
        });
    }

    private static String str(JsonObject o, String k) {
        String s = o == null ? null : Store.text(o.get(k));
        return s == null ? "" : s;
    }

    private static long num(JsonObject o, String k) {
        try {
            return Long.parseLong(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], BackendServer.json(kv[i + 1]));
        return o;
    }

    private static JsonObject post(Request r, String id) throws BackendServer.Fail {
        JsonObject p = r.store.byId("posts", id);
        if (p == null) throw new BackendServer.Fail(101007, "内容已不存在");
        return p;
    }

    private static JsonObject activity(Request r) throws BackendServer.Fail {
        JsonObject act = r.store.byId("ugcActivities", r.require("activityId"));
        if (act == null) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "活动不存在");
        return act;
    }

    private static List<String> ids(JsonObject o, String field) {
        String s = str(o, field);
        return s.isEmpty() ? new ArrayList<>() : Arrays.asList(s.split(","));
    }

    private static List<JsonObject> zonesOf(Request r, JsonObject act) {
        return ids(act, "hoopIds").stream().map(id -> r.store.byId("zones", id)).filter(z -> z != null).collect(Collectors.toList());
    }

    private static boolean member(Request r, JsonObject zone, String uid) {
        return uid != null && !r.store.find("zoneMembers", m -> uid.equals(str(m, "uid")) && str(zone, "id").equals(str(m, "hoopId"))).isEmpty();
    }

    private static JsonObject relation(JsonObject zone) {
        return obj("id", (int) num(zone, "id"), "name", str(zone, "name"));
    }

    /**
     * A new post of the user, or an edit of one of his (id): its blocks become the post's text, pictures
     * and video; the value is the post's id.
     */
    private static Object publish(Request r) throws BackendServer.Fail {
        String uid = ZoneArea.uid(r), type = r.require("type");
        JsonArray blocks = r.get("content") == null ? new JsonArray() : JsonParser.parseString(r.get("content")).getAsJsonArray();
        JsonObject post;
        if (r.get("id") == null || r.get("id").isEmpty()) {
            post = new JsonObject();
            post.addProperty("dateline", System.currentTimeMillis() / 1000);
        } else {
            post = post(r, r.get("id"));
            if (!uid.equals(str(post, "autherid"))) throw new BackendServer.Fail(403, "只能编辑自己的内容");
            post.addProperty("editTimes", num(post, "editTimes") + 1);
        }
        List<String> text = new ArrayList<>();
        JsonArray images = new JsonArray();
        for (JsonElement e : blocks) {
            JsonObject b = e.getAsJsonObject();
            String kind = str(b, "type");
            if ("1".equals(kind)) text.add(str(b, "content"));
            else if ("2".equals(kind)) images.add(str(b, "img"));
            else if ("3".equals(kind) || "6".equals(kind)) {
                post.add("video", obj("link", str(b, "link"), "cover", str(b, "img"), "duration", str(b, "duration")));
            }
        }
        String info = r.get("info");
        if (text.isEmpty() && info != null && !info.isEmpty()) text.add(info);
        if (text.isEmpty() && images.size() == 0 && !post.has("video") && r.get("reprintId") == null) throw new BackendServer.Fail(1002, "请输入内容");
        post.addProperty("type", type);
        post.addProperty("title", r.get("title") == null ? "" : r.get("title"));
        post.addProperty("content", String.join("\n", text));
        post.addProperty("autherid", Integer.parseInt(uid));
        post.add("images", images);
        post.add("blocks", blocks);
        String[] hoops = r.get("hoopIds") == null ? new String[0] : r.get("hoopIds").split(",");
        if (hoops.length > 0 && !hoops[0].isEmpty()) post.addProperty("zoneId", Integer.parseInt(hoops[0]));
        String cars = r.get("carIds");
        if (cars != null && !cars.isEmpty()) post.addProperty("carId", cars.split(",")[0]);
        for (String k : new String[]{"hoopIds", "actId", "location", "latitude", "longitude", "forbidCommentStatus", "canDownloadStatus", "original", "aiFlag",
                "contentSourceStatement", "voteInfo", "atUsers", "cover", "ugcActivityId", "ugcType", "buyCarCity", "buyCarShopId", "punchPointId", "checkinTaskId",
                "checkinDate", "reprintId"}) {
            if (r.get(k) != null) post.addProperty(k, r.get(k));
        }
        if (!post.has("id")) r.store.insert("posts", post);
        return Store.text(post.get("id"));
    }
}
