/* Part of the backend stand-in (see BackendServer): the user page, follows/fans, blocks, visits (AccountApi, mine part). */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stub.backend.ContentArea.num;
import static stub.backend.ContentArea.obj;
import static stub.backend.ContentArea.str;

/**
 * Answers the user-page requests from the store: the homepage with the user's follow, fan and
 * praise counts, the viewer's follow and block status and a post count for each TABS entry, and
 * the user's posts filtered by tab type. It also lists follows or fans and liked or collected
 * posts and goods, and records visits, blocks and nickname changes. The homepage tab counts and
 * the posts list both go through publishes. followType checks the follows records in both
 * directions, and a block first removes any earlier block record for the same pair.
 */
final class MineArea {
    private MineArea() {
    }

    /** Tab types of the user page and the post types they list (0: all). */
    private static final String[][] TABS = {{"0", "全部", ""}, {"1", "动态", "moment_detail"}, {"2", "文章", "essay_detail"}, {"7", "视频", "video_detail"}};

    static void register(Map<String, BackendServer.Handler> t) {
        t.put("uic/user/homepage", MineArea::homepage);
        t.put("uic/user/publishes", r -> {
            String type = "";
            for (String[] tab : TABS) if (tab[0].equals(r.get("type"))) type = tab[2];
            return r.page(publishes(r, r.require("autherid"), type));
        });
        t.put("uic/user/visit", r -> r.store.insert("visits", obj("uid", r.require("uid"), "autherid", r.require("autherid"), "time", System.currentTimeMillis())));
        // uid blocks (status 1) or unblocks (0) targetUser ("blacks" records)
        t.put("uic/black/update", r -> {
            String uid = r.require("uid"), target = r.require("targetUser");
            if (uid.equals(target)) throw new BackendServer.Fail(1002, "不能拉黑自己");
            r.store.remove("blacks", b -> uid.equals(str(b, "uid")) && target.equals(str(b, "targetUser")));
            if (r.getInt("status", 0) == 1) r.store.insert("blacks", obj("uid", uid, "targetUser", target));
            return "1";
        });
        // the users uid follows (type 0) or who follow uid (type 1)
        t.put("uic/follow/fans", r -> {
            String uid = r.require("uid");
            boolean fans = r.getInt("type", 0) == 1;
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject f : r.store.where("follows", fans ? "followUid" : "uid", uid)) {
                String other = str(f, fans ? "uid" : "followUid");
                if (r.store.byId("users", other) != null) users.add(ContentArea.author(r.store, other));
            }
            return r.page(users);
        });
        // uid's liked posts (type 2: praises), collected posts (3: favorites of a post type) or both (0), latest first
        t.put("uic/user/favorites", r -> {
            String uid = r.require("uid");
            int type = r.getInt("type", 0);
            List<String> ids = new ArrayList<>();
            if (type != 3) for (JsonObject p : r.store.where("praises", "uid", uid)) if ("essay".equals(str(p, "kind"))) ids.add(str(p, "targetId"));
            if (type != 2) for (JsonObject f : r.store.where("favorites", "uid", uid)) if (str(f, "type").endsWith("_detail")) ids.add(str(f, "relatedId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : ContentArea.posts(r, p -> ids.contains(str(p, "id"))))
                list.add(obj("id", num(p, "id"), "type", ContentArea.type(p), "title", str(p, "title"), "content", str(p, "content"), "praiseCount", num(p, "praiseCount")));
            return r.page(list);
        });
        // uid's collected mall goods (favorites of type mall_goods / self_goods), as the goods records hold them
        t.put("uic/user/favorites/goods", r -> {
            String uid = r.require("uid");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : r.store.where("favorites", "uid", uid)) {
                JsonObject g = str(f, "type").endsWith("_goods") ? r.store.byId("goods", str(f, "relatedId")) : null;
                if (g != null) list.add(g);
            }
            return r.page(list);
        });
        t.put("uic/user/update", r -> {
            JsonObject u = r.store.byId("users", r.require("uid"));
            String name = r.require("nickname").trim();
            if (u == null) throw new BackendServer.Fail(404, "用户不存在");
            if (name.isEmpty() || name.length() > 16) throw new BackendServer.Fail(1002, "昵称需为1-16个字");
            u.addProperty("nickname", name);
            return name;
        });
    }

    private static List<JsonObject> publishes(Request r, String uid, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : ContentArea.posts(r, p -> uid.equals(str(p, "autherid")) && (type.isEmpty() || type.equals(ContentArea.type(p)))))
            list.add(obj("id", num(p, "id"), "type", ContentArea.type(p), "title", str(p, "title"), "content", str(p, "content"), "praiseCount", num(p, "praiseCount")));
        return list;
    }

    /** FollowStatusView's status of viewer towards author: 0 follows, 1 each other, 2 not. */
    static int followType(Store s, String viewer, String author) {
        if (viewer == null || s.find("follows", f -> viewer.equals(str(f, "uid")) && author.equals(str(f, "followUid"))).isEmpty()) return 2;
        return s.find("follows", f -> author.equals(str(f, "uid")) && viewer.equals(str(f, "followUid"))).isEmpty() ? 0 : 1;
    }

    private static Object homepage(Request r) throws BackendServer.Fail {
        String id = r.require("autherid"), viewer = r.get("uid");
        JsonObject u = r.store.byId("users", id);
        if (u == null) throw new BackendServer.Fail(404, "该用户不存在");
        long praises = 0;
        for (JsonObject p : r.store.where("posts", "autherid", id)) praises += num(p, "praiseCount");
        JsonObject user = obj("userId", num(u, "id"), "userName", str(u, "nickname"), "avatar", str(u, "avatar"), "gender", num(u, "gender"),
                "cityName", str(u, "city"), "followType", followType(r.store, viewer, id),
                "followees", r.store.where("follows", "uid", id).size(), "followers", r.store.where("follows", "followUid", id).size(),
                "praiseTimes", praises, "speakStatus", str(u, "speakStatus"), "fraud", str(u, "fraud").isEmpty() ? "0" : str(u, "fraud"),
                "blackStatus", viewer != null && !r.store.find("blacks", b -> viewer.equals(str(b, "uid")) && id.equals(str(b, "targetUser"))).isEmpty() ? 1 : 0);
        JsonObject zone = u.has("hoopId") ? r.store.byId("zones", str(u, "hoopId")) : null;
        JsonArray tabs = new JsonArray();
        for (String[] tab : TABS) tabs.add(obj("type", Integer.parseInt(tab[0]), "name", tab[1], "count", publishes(r, id, tab[2]).size()));
        return obj("user", user, "hoopInfo", zone == null ? obj("id", "0") : obj("id", str(zone, "id"), "name", str(zone, "name")),
                "cnt", tabs, "privacyStatus", obj("followStatus", num(u, "followHidden")));
    }
}
