/*
 * Part of the backend stand-in (see BackendServer): the content part (EssayApi, DetailApi, IndexApi,
 * LabelApi, CommonApi / the search tabs, the praise, comment and follow actions of ForumApi and
 * AccountApi): posts (articles, moments, short videos), their comments and praises, the home feed,
 * its shortcut grid, and search over posts, brands, models, zones and dealers.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class ContentArea {
    static final int HAS_PRAISED = 603001, HAS_UNPRAISED = 603002, COMMENT_CLOSED = 101220;

    private ContentArea() {
    }

    static void register(Map<String, BackendServer.Handler> t) {
        // posts: detail, lists, actions
        t.put("forum/public/motorpostController/action-20021v3", r -> article(r, post(r, r.require("id"))));
        // an essay's HTML file: its paragraphs, then its images
        t.put("forum/public/motorpostController/html/{id}", r -> {
            JsonObject p = post(r, r.require("id"));
            StringBuilder html = new StringBuilder();
            for (String para : str(p, "content").split("\n")) if (!para.isEmpty()) html.append("<p>").append(para).append("</p>");
            for (JsonElement img : images(p)) html.append("<img src=\"").append(img.getAsJsonObject().get("imgUrl").getAsString()).append("\">");
            return html.toString();
        });
        t.put("forum/public/indexController/feed", r -> {
            String channel = r.require("channel");
            return r.page(dtos(r, posts(r, p -> "recommend".equals(channel) || channel.equals(str(p, "channel")))));
        });
        t.put("forum/public/labelController/list", r -> {
            List<String> types = new ArrayList<>();
            JsonParser.parseString(URLDecoder.decode(r.require("type"), StandardCharsets.UTF_8)).getAsJsonArray()
                    .forEach(e -> types.add(labelType(e.getAsJsonObject().get("type").getAsString())));
            String item = r.require("itemId");
            return r.page(dtos(r, posts(r, p -> item.equals(str(p, "carId")) && types.contains(type(p)))));
        });
        t.put("forum/public/recommendController/related", r -> {
            String item = r.require("itemId"), type = type(post(r, item));
            return posts(r, p -> !str(p, "id").equals(item) && type.equals(type(p))).stream().limit(10)
                    .map(p -> item(p.get("id").getAsString(), type(p), str(p, "title").isEmpty() ? str(p, "content") : str(p, "title")))
                    .collect(Collectors.toList());
        });
        t.put("forum/public/motorpostController/delete", r -> {
            JsonObject p = post(r, r.require("id"));
            if (!str(p, "autherid").equals(r.require("autherid"))) throw new BackendServer.Fail(403, "只能删除自己的内容");
            r.store.remove("posts", x -> x == p);
            return "1";
        });
        t.put("forum/public/motorpostController/topEssay", r -> set(post(r, r.require("id")), "topEssayStatus", r.require("status")));
        t.put("forum/public/hoop/manage/pin", r -> set(post(r, r.require("id")), "stick", r.require("submit")));
        t.put("forum/public/hoop/manage/wonderful", r -> set(post(r, r.require("id")), "essence", r.require("submit")));
        t.put("forum/public/hoop/manage/mute", r -> {
            r.require("duration");
            r.require("reason");
            return set(user(r, r.require("userId")), "speakStatus", "1");
        });
        t.put("forum/public/hoop/manage/unmute", r -> set(user(r, r.require("userId")), "speakStatus", "0"));
        t.put("forum/public/hoop/manage/delete", r -> {
            String comment = r.get("commentId");
            String essay = r.require("essayId");
            if (comment == null || comment.isEmpty()) r.store.remove("posts", p -> str(p, "id").equals(essay));
            else r.store.remove("comments", c -> str(c, "id").equals(comment));
            return "1";
        });
        t.put("forum/public/motorpostController/password", r -> "复制这段口令打开APP查看内容 #" + post(r, r.require("businessId")).get("id").getAsString());
        t.put("forum/public/motorpostController/picture", r -> "1");
        t.put("forum/public/motorpostController/negative", r -> "1");
        t.put("forum/public/ugcController/support", r -> "1");
        t.put("forum/public/voteController/vote", r -> "1");
        t.put("forum/public/indexController/dislike", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("essayId", r.get("essayId"));
            r.store.insert("dislikes", d);
            return "1";
        });
        t.put("forum/public/indexController/king", r -> r.store.all("kings"));
        t.put("forum/public/hoop/related", r -> {
            JsonObject list = new JsonObject();
            JsonArray zones = new JsonArray();
            r.store.all("zones").forEach(z -> zones.add(obj("id", str(z, "id"), "name", str(z, "name"), "logo", str(z, "logo"), "memberCount", members(r.store, z))));
            list.add("hoopVOList", zones);
            return list;
        });
        t.put("carport/shop/complain/evaluate", r -> "1");
        t.put("pirate/media/img/upload", r -> "https://img.sampleapp.example/upload/" + r.require("dir") + "/" + r.require("name"));
        // praise
        t.put("forum/public/motorpraiseController/praise", ContentArea::praise);
        t.put("forum/public/motorpraiseController/users", r -> r.page(r.store.where("praises", "targetId", r.require("id")).stream()
                .filter(p -> "essay".equals(str(p, "kind"))).map(p -> author(r.store, str(p, "uid"))).collect(Collectors.toList())));
        // comments
        t.put("forum/public/motorpostController/action-20022v3", r -> {
            String uid = r.get("autherid");
            String post = r.require("repostid");
            List<JsonObject> roots = r.store.find("comments", c -> str(c, "repostid").equals(post) && !c.has("sourceId"));
            roots.sort(Comparator.comparing((JsonObject c) -> num(c, "top")).thenComparing(c -> num(c, "dateline")).reversed());
            return r.page(roots.stream().map(c -> comment(r.store, c, uid, true)).collect(Collectors.toList()));
        });
        t.put("forum/public/motorpostController/replies", r -> r.store.where("comments", "sourceId", r.require("id")).stream()
                .map(c -> comment(r.store, c, null, false)).collect(Collectors.toList()));
        t.put("forum/public/commentController/check", r -> {
            JsonObject p = r.store.byId("posts", r.require("repostid"));
            if (p != null && num(p, "forbidCommentStatus") == 1) throw new BackendServer.Fail(COMMENT_CLOSED, "该内容未开放评论");
            return "1";
        });
        t.put("forum/public/commentController/add", r -> {
            // the target: a ride activity (ZoneArea's rides) for type riding_activity, else a post
            JsonObject p = "riding_activity".equals(r.get("type")) ? r.store.byId("rides", r.require("repostid")) : post(r, r.require("repostid"));
            if (p == null) throw new BackendServer.Fail(101007, "内容已不存在");
            if (num(p, "forbidCommentStatus") == 1) throw new BackendServer.Fail(COMMENT_CLOSED, "该内容未开放评论");
            String content = r.get("content");
            if ((content == null || content.trim().isEmpty()) && (r.get("img") == null || r.get("img").isEmpty())) throw new BackendServer.Fail(1002, "评论内容不能为空");
            JsonObject c = obj("repostid", str(p, "id"), "autherid", r.require("autherid"), "content", content, "img", r.get("img"),
                    "top", "1".equals(r.get("topStatus")) ? 1 : 0, "dateline", System.currentTimeMillis() / 1000);
            String root = r.get("sourceid") != null && !r.get("sourceid").isEmpty() ? r.get("sourceid") : r.get("realityid");
            if (root != null && !root.isEmpty() && !"0".equals(root)) c.addProperty("sourceId", root);
            r.store.insert("comments", c);
            set(p, "replyCount", String.valueOf(num(p, "replyCount") + 1));
            return comment(r.store, c, null, false);
        });
        t.put("forum/public/commentController/top", r -> set(comment(r, r.require("id")), "top", r.require("status")));
        t.put("forum/public/commentController/block", r -> set(comment(r, r.require("id")), "blocked", "1"));
        // 采纳: only the asker (the post's author) adopts an answer
        t.put("forum/public/commentController/accept", r -> {
            JsonObject c = comment(r, r.require("id"));
            if (!str(post(r, str(c, "repostid")), "autherid").equals(r.get("uid"))) throw new BackendServer.Fail(403, "只有提问者可以采纳");
            return set(c, "accepted", "1");
        });
        t.put("forum/public/motorpostController/deleteComment", r -> {
            JsonObject c = comment(r, r.require("id"));
            if (!str(c, "autherid").equals(r.require("autherid"))) throw new BackendServer.Fail(403, "只能删除自己的评论");
            r.store.remove("comments", x -> x == c || str(c, "id").equals(str(x, "sourceId")));
            return "1";
        });
        // short videos
        t.put("forum/public/smallVideoController/detail", r -> video(r, post(r, r.require("id"))));
        t.put("forum/public/smallVideoController/list", r -> {
            String owner = r.get("ownerId");
            Predicate<JsonObject> scope = "author".equals(r.get("scope")) ? p -> str(p, "autherid").equals(owner)
                    : "hoop".equals(r.get("scope")) ? p -> p.has("zoneId") : p -> true;
            BackendServer.Reply page = r.page(posts(r, p -> "video_detail".equals(type(p)) && scope.test(p)));
            return new BackendServer.Reply(((List<?>) page.value).stream().map(p -> video(r, (JsonObject) p)).collect(Collectors.toList()), page.ext);
        });
        t.put("forum/public/smallVideoController/view", r -> set(post(r, r.require("id")), "viewCount", String.valueOf(num(post(r, r.require("id")), "viewCount") + 1)));
        // follow
        t.put("uic/follow/add", r -> {
            String uid = r.require("uid"), target = r.require("autherid");
            r.store.remove("follows", f -> uid.equals(str(f, "uid")) && target.equals(str(f, "followUid")));
            r.store.insert("follows", obj("uid", uid, "followUid", target));
            return r.store.find("follows", f -> target.equals(str(f, "uid")) && uid.equals(str(f, "followUid"))).isEmpty() ? 0 : 1;
        });
        t.put("uic/follow/cancel", r -> {
            String uid = r.require("uid"), target = r.require("autherid");
            r.store.remove("follows", f -> uid.equals(str(f, "uid")) && target.equals(str(f, "followUid")));
            return "1";
        });
        t.put("uic/follow/recommend", r -> r.store.find("users", u -> !str(u, "id").equals(r.get("uid")) && !str(u, "id").equals(r.get("autherid")))
                .stream().map(u -> followed(author(r.store, str(u, "id")), r)).collect(Collectors.toList()));
        // search
        t.put("forum/public/searchController/action-2000101V3", ContentArea::search);
        t.put("forum/public/searchController/action-2000101V3_all", r -> groups(r, dtos(r, matching(r, "essay_detail"))));
        t.put("forum/public/searchController/car/tab", r -> entities(r, models(r.store, r.require("key"))));
        t.put("forum/public/searchController/action-searchOutCityShop", r -> entities(r, dealers(r.store, r.require("key"), false, r.get("cityName"))));
        t.put("forum/public/searchController/action-2000101V3_mix", ContentArea::mix);
    }

    // region records
    static JsonObject post(Request r, String id) throws BackendServer.Fail {
        JsonObject p = id == null ? null : r.store.byId("posts", id);
        if (p == null) throw new BackendServer.Fail(101007, "内容已不存在");
        return p;
    }

    private static JsonObject user(Request r, String id) throws BackendServer.Fail {
        JsonObject u = r.store.byId("users", id);
        if (u == null) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "该用户不存在");
        return u;
    }

    private static JsonObject comment(Request r, String id) throws BackendServer.Fail {
        JsonObject c = r.store.byId("comments", id);
        if (c == null) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "评论不存在");
        return c;
    }

    /** Posts that match, newest first. */
    static List<JsonObject> posts(Request r, Predicate<JsonObject> match) {
        List<JsonObject> list = r.store.find("posts", match);
        list.sort(Comparator.comparing((JsonObject p) -> num(p, "dateline")).reversed());
        return list;
    }

    static String type(JsonObject p) {
        return p.has("type") ? p.get("type").getAsString() : "moment_detail";
    }

    private static String labelType(String t) {
        switch (t) {
            case "115": return "video_detail";
            case "114": return "essay_detail";
            default: return "moment_detail";
        }
    }

    static String str(JsonObject o, String k) {
        String s = o == null ? null : Store.text(o.get(k));
        return s == null ? "" : s;
    }

    static long num(JsonObject o, String k) {
        try {
            return Long.parseLong(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], BackendServer.json(kv[i + 1]));
        return o;
    }

    private static String set(JsonObject o, String k, String v) {
        synchronized (o) {
            o.addProperty(k, v);
        }
        return v;
    }

    static JsonObject author(Store s, String uid) {
        JsonObject u = s.byId("users", uid);
        return obj("autherid", (int) num(u, "id"), "auther", str(u, "nickname"), "autherimg", str(u, "avatar"));
    }

    /** An author with whether the reader follows them (followType as MineArea tells it). */
    static JsonObject followed(JsonObject author, Request r) {
        author.addProperty("followType", MineArea.followType(r.store, r.get("uid"), author.get("autherid").getAsString()));
        return author;
    }

    private static boolean praised(Store s, String uid, String kind, String id) {
        return uid != null && !s.find("praises", p -> uid.equals(str(p, "uid")) && kind.equals(str(p, "kind")) && id.equals(str(p, "targetId"))).isEmpty();
    }

    private static long praises(Store s, JsonObject p, String kind) {
        return s.find("praises", x -> kind.equals(str(x, "kind")) && str(p, "id").equals(str(x, "targetId"))).size() + num(p, "praiseCount");
    }

    private static int members(Store s, JsonObject zone) {
        return s.where("zoneMembers", "hoopId", str(zone, "id")).size();
    }

    private static JsonArray images(JsonObject p) {
        JsonArray list = new JsonArray();
        if (p.has("images")) p.getAsJsonArray("images").forEach(i -> list.add(obj("imgUrl", i.getAsString())));
        return list;
    }
    // endregion

    /** A post as a feed item (IndexDTO). */
    static JsonObject dto(Request r, JsonObject p) {
        String id = str(p, "id"), uid = r.get("autherid");
        JsonObject d = obj("id", (int) num(p, "id"), "type", type(p), "title", str(p, "title"), "subject", str(p, "title"), "content", str(p, "content"),
                "userInfo", followed(author(r.store, str(p, "autherid")), r), "imageInfoList", images(p), "praise", praised(r.store, uid, "essay", id) ? 1 : 0,
                "praisecnt", praises(r.store, p, "essay"), "replycnt", r.store.where("comments", "repostid", id).size(),
                "viewcnt", num(p, "viewCount"), "dateline", num(p, "dateline"), "forbidCommentStatus", num(p, "forbidCommentStatus"),
                "lastScore", String.valueOf(num(p, "dateline")));
        if (p.has("video")) d.addProperty("jumpType", p.getAsJsonObject("video").get("link").getAsString());
        if (p.has("zoneId")) {
            JsonObject z = r.store.byId("zones", str(p, "zoneId"));
            d.addProperty("hoopId", str(p, "zoneId"));
            d.addProperty("hoopName", str(z, "name"));
            JsonArray circles = new JsonArray();
            circles.add(obj("id", str(p, "zoneId"), "title", str(z, "name"), "type", "hoop"));
            d.add("circleList", circles);
        }
        return d;
    }

    static List<JsonObject> dtos(Request r, List<JsonObject> posts) {
        return posts.stream().map(p -> dto(r, p)).collect(Collectors.toList());
    }

    /** A post as its detail page shows it (ArticleDetailBean). */
    private static JsonObject article(Request r, JsonObject p) {
        String id = str(p, "id"), uid = r.get("autherid");
        JsonObject author = followed(author(r.store, str(p, "autherid")), r);
        author.addProperty("zoneId", str(p, "zoneId"));
        JsonArray blocks = new JsonArray();
        for (String para : str(p, "content").split("\n")) if (!para.isEmpty()) blocks.add(obj("type", "1", "content", para));
        for (JsonElement img : images(p)) blocks.add(obj("type", "2", "img", img.getAsJsonObject().get("imgUrl").getAsString()));
        long praisecnt = praises(r.store, p, "essay"), replycnt = r.store.where("comments", "repostid", id).size();
        JsonObject count = obj("viewcnt", num(p, "viewCount"), "praisecnt", praisecnt, "replycnt", replycnt);
        JsonObject a = obj("id", num(p, "id"), "type", type(p), "title", str(p, "title"), "info", "essay_detail".equals(type(p)) ? "" : str(p, "content"),
                "content", blocks, "autherId", num(p, "autherid"), "auther", author.get("auther").getAsString(), "autherImg", author.get("autherimg").getAsString(),
                "author", author, "count", count, "praise", praised(r.store, uid, "essay", id) ? 1 : 0, "praisecnt", praisecnt, "replycnt", replycnt,
                "collect", uid != null && AppArea.isFavorite(r.store, uid, type(p), id) ? 1 : 0, "forbidCommentStatus", num(p, "forbidCommentStatus"),
                "topEssayStatus", num(p, "topEssayStatus"), "dateline", num(p, "dateline"), "carId", str(p, "carId"), "wholeImgList", images(p),
                "followType", author.get("followType"), "stickStatus", num(p, "stick"), "essenceStatus", num(p, "essence"),
                "userSpeakStatus", num(r.store.byId("users", str(p, "autherid")), "speakStatus"),
                "zoneManager", p.has("zoneId") && !r.store.find("zoneManagers", m -> str(m, "hoopId").equals(str(p, "zoneId")) && str(m, "uid").equals(r.get("uid"))).isEmpty());
        // for the editors: the zone, and an essay's HTML file
        JsonArray hoop = new JsonArray();
        if (p.has("zoneId")) hoop.add(obj("id", str(p, "zoneId"), "name", str(r.store.byId("zones", str(p, "zoneId")), "name")));
        a.add("hoop", hoop);
        if ("essay_detail".equals(type(p))) a.addProperty("htmlUrl", "https://api.sampleapp.example/forum/public/motorpostController/html/" + id);
        return a;
    }

    /** A video post as the video pager shows it (SmallVideoDetailBean). */
    private static JsonObject video(Request r, JsonObject p) {
        String id = str(p, "id"), uid = r.get("autherid");
        JsonObject v = p.has("video") ? p.getAsJsonObject("video") : new JsonObject();
        JsonObject a = author(r.store, str(p, "autherid"));
        JsonArray hoops = new JsonArray();
        if (p.has("zoneId")) hoops.add(obj("id", str(p, "zoneId"), "name", str(r.store.byId("zones", str(p, "zoneId")), "name")));
        return obj("id", id, "type", "video_detail", "title", str(p, "title"), "content", str(p, "content"),
                "videoInfo", obj("cover", str(v, "cover"), "link", str(v, "link"), "duration", str(v, "duration"), "vodType", "0"),
                "author", obj("id", a.get("autherid").getAsString(), "name", a.get("auther").getAsString(), "avatar", a.get("autherimg").getAsString()),
                "hoops", hoops, "praiseCnt", String.valueOf(praises(r.store, p, "essay")),
                "replyCnt", String.valueOf(r.store.where("comments", "repostid", id).size()),
                "favCnt", String.valueOf(r.store.find("favorites", f -> id.equals(str(f, "relatedId"))).size()),
                "praise", praised(r.store, uid, "essay", id) ? 1 : 0, "collect", uid != null && AppArea.isFavorite(r.store, uid, "essay_detail", id) ? 1 : 0,
                "forbidCommentStatus", num(p, "forbidCommentStatus"));
    }

    /** A comment (with its first replies when it is a root) as the comment lists show it. */
    private static JsonObject comment(Store s, JsonObject c, String reader, boolean withReplies) {
        String id = str(c, "id");
        JsonObject a = author(s, str(c, "autherid"));
        JsonObject o = obj("id", (int) num(c, "id"), "content", str(c, "content"), "img", str(c, "img"), "autherid", a.get("autherid"), "auther", a.get("auther"),
                "autherimg", a.get("autherimg"), "dateline", num(c, "dateline"), "top", num(c, "top"), "blocked", num(c, "blocked"), "accepted", num(c, "accepted"),
                "praise", praised(s, reader, "comment", id) ? 1 : 0, "praisecnt", praises(s, c, "comment"));
        if (c.has("sourceId")) o.addProperty("sourceId", str(c, "sourceId"));
        if (withReplies) {
            List<JsonObject> replies = s.where("comments", "sourceId", id);
            o.addProperty("replycnt", replies.size());
            o.add("replyList", BackendServer.json(replies.stream().limit(3).map(x -> comment(s, x, reader, false)).collect(Collectors.toList())));
        }
        return o;
    }

    /** 点赞 / 取消: of a post (idtype essay_detail) or a comment (essaypid); a repeat is refused. */
    private static Object praise(Request r) throws BackendServer.Fail {
        String uid = r.require("autherid"), id = r.require("id"), kind = "essaypid".equals(r.get("idtype")) ? "comment" : "essay";
        if ("essay".equals(kind)) post(r, id);
        else comment(r, id);
        boolean has = praised(r.store, uid, kind, id);
        if ("collect".equals(r.require("code"))) {
            if (has) throw new BackendServer.Fail(HAS_PRAISED, "已经点过赞了");
            r.store.insert("praises", obj("uid", uid, "kind", kind, "targetId", id));
            return "1";
        }
        if (!has) throw new BackendServer.Fail(HAS_UNPRAISED, "已经取消过赞了");
        r.store.remove("praises", p -> uid.equals(str(p, "uid")) && kind.equals(str(p, "kind")) && id.equals(str(p, "targetId")));
        return "0";
    }

    // region search
    private static boolean has(JsonObject o, String k, String key) {
        return str(o, k).toLowerCase().contains(key.toLowerCase());
    }

    private static List<JsonObject> matching(Request r, String type) throws BackendServer.Fail {
        String key = r.require("key");
        return posts(r, p -> type.equals(type(p)) && (has(p, "title", key) || has(p, "content", key)));
    }

    private static JsonObject item(String id, String type, String title) {
        return obj("id", id, "type", type, "title", title, "lastScore", id);
    }

    private static List<JsonObject> models(Store s, String key) {
        List<JsonObject> brands = s.find("brands", b -> has(b, "brandName", key));
        return s.find("models", m -> has(m, "goodName", key) || brands.stream().anyMatch(b -> str(b, "id").equals(str(m, "brandId"))));
    }

    private static JsonObject model(Store s, JsonObject m) {
        JsonObject b = s.byId("brands", str(m, "brandId"));
        return obj("goodId", (int) num(m, "id"), "goodName", str(m, "goodName"), "brandId", str(m, "brandId"), "brandName", str(b, "brandName"),
                "minPrice", str(m, "minPrice"), "maxPrice", str(m, "maxPrice"), "saleStatus", num(m, "saleStatus"), "goodPic", str(m, "goodPic"));
    }

    private static List<JsonObject> dealers(Store s, String key, boolean localOnly, String city) {
        return s.find("dealers", d -> has(d, "shopName", key) && (!localOnly || city == null || city.isEmpty() || city.equals(str(d, "cityName"))));
    }

    /** Search results as groups of items (shop and model tabs), a page of the first group. */
    private static BackendServer.Reply entities(Request r, List<JsonObject> found) {
        BackendServer.Reply page = r.page(found);
        List<JsonObject> items = ((List<?>) page.value).stream().map(o -> (JsonObject) o)
                .map(o -> o.has("shopName") ? item(str(o, "id"), "shop_detail", str(o, "shopName")) : item(str(o, "id"), "car_detail", str(o, "goodName")))
                .collect(Collectors.toList());
        JsonObject group = obj("list", items);
        return new BackendServer.Reply(items.isEmpty() ? new ArrayList<>() : List.of(group), page.ext);
    }

    /** Search results as article / moment groups, a page. */
    private static BackendServer.Reply groups(Request r, List<JsonObject> found) {
        BackendServer.Reply page = r.page(found);
        List<?> items = (List<?>) page.value;
        return new BackendServer.Reply(items.isEmpty() ? new ArrayList<>() : List.of(obj("list", items)), page.ext);
    }

    private static Object search(Request r) throws BackendServer.Fail {
        String type = r.require("type"), key = r.require("key");
        switch (type) {
            case "essay_detail":
            case "moment_detail":
            case "video_detail":
                return groups(r, dtos(r, matching(r, type)));
            case "shop_detail": {
                List<JsonObject> local = dealers(r.store, key, true, r.get("cityName"));
                BackendServer.Reply reply = entities(r, local);
                ((JsonObject) reply.ext).addProperty("shopHasZero", local.isEmpty() && !dealers(r.store, key, false, null).isEmpty());
                return reply;
            }
            default:
                return entities(r, models(r.store, key));
        }
    }

    /** 综合: the sections of every kind of content matching the key. */
    private static Object mix(Request r) throws BackendServer.Fail {
        String key = r.require("key");
        JsonObject o = new JsonObject();
        JsonObject brand = r.store.find("brands", b -> has(b, "brandName", key)).stream().findFirst().orElse(null);
        List<JsonObject> models = models(r.store, key);
        if (brand != null) {
            o.add("brand", obj("brandId", (int) num(brand, "id"), "brandName", str(brand, "brandName"), "brandLogo", str(brand, "brandLogo"), "goodsCount", models.size()));
            o.add("homeRecommendGoodsVOS", BackendServer.json(models.stream().map(m -> model(r.store, m)).collect(Collectors.toList())));
        }
        if (!models.isEmpty()) {
            JsonObject goods = obj("goodsModelCnt", String.valueOf(models.size()), "goodsModelList",
                    models.stream().limit(3).map(m -> obj("rpcGoodsModelDTO", model(r.store, m))).collect(Collectors.toList()));
            o.add("goods", goods);
        }
        o.add("essayList", BackendServer.json(dtos(r, matching(r, "essay_detail"))));
        o.add("momentList", BackendServer.json(dtos(r, matching(r, "moment_detail"))));
        o.add("pgcList", BackendServer.json(dtos(r, matching(r, "video_detail"))));
        String uid = r.get("autherid");
        o.add("hoopList", BackendServer.json(r.store.find("zones", z -> has(z, "name", key)).stream().map(z -> obj("id", (int) num(z, "id"), "subject", str(z, "name"),
                "viewcnt", members(r.store, z), "carCount", members(r.store, z),
                "status", uid != null && !r.store.find("zoneMembers", m -> uid.equals(str(m, "uid")) && str(z, "id").equals(str(m, "hoopId"))).isEmpty() ? 1 : 0))
                .collect(Collectors.toList())));
        o.add("homeShopList", BackendServer.json(dealers(r.store, key, false, null).stream().map(d -> item(str(d, "id"), "shop_detail", str(d, "shopName"))).collect(Collectors.toList())));
        return o;
    }
    // endregion
}
