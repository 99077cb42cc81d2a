/* Part of the backend stand-in (see BackendServer): my records (my posts and comments, by tab type) and their deletion, my server drafts; the 口碑 check and a new 口碑. */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stub.backend.ContentArea.num;
import static stub.backend.ContentArea.obj;
import static stub.backend.ContentArea.str;

final class RecordArea {
    private RecordArea() {
    }

    /** The post type each tab type of my records lists ("101" lists comments). */
    private static String postType(String tab) throws BackendServer.Fail {
        switch (tab) {
            case "1": return "moment_detail";
            case "2": return "essay_detail";
            case "6": return "video_detail";
            case "108": return "refit_new";
            case "101": return "comment";
            default: throw new BackendServer.Fail(1002, "不支持的类型");
        }
    }

    static void register(Map<String, BackendServer.Handler> t) {
        t.put("forum/public/motorpostController/myRecords", r -> {
            String uid = r.require("autherid"), type = postType(r.require("type"));
            List<JsonObject> list = new ArrayList<>();
            if (type.equals("comment")) {
                for (JsonObject c : r.store.where("comments", "autherid", uid)) {
                    JsonObject p = r.store.byId("posts", str(c, "repostid"));
                    list.add(obj("id", num(c, "id"), "type", type, "content", str(c, "content"), "dateline", num(c, "dateline"),
                            "relatedId", num(p, "id"), "relatedType", p == null ? "" : ContentArea.type(p), "relatedTitle", str(p, "title")));
                }
                list.sort(Comparator.comparing((JsonObject c) -> num(c, "dateline")).reversed());
            } else {
                for (JsonObject p : ContentArea.posts(r, p -> uid.equals(str(p, "autherid")) && type.equals(ContentArea.type(p))))
                    list.add(obj("id", num(p, "id"), "type", type, "title", str(p, "title"), "content", str(p, "content"), "dateline", num(p, "dateline"),
                            "img", p.has("images") && p.getAsJsonArray("images").size() > 0 ? p.getAsJsonArray("images").get(0).getAsString() : ""));
            }
            return r.page(list);
        });
        // the signed-in uid deletes his own records of a tab type; ids of others' records are left alone
        t.put("forum/public/motorpostController/myRecords/delete", r -> {
            String uid = r.require("uid"), type = postType(r.require("type"));
            List<String> ids = Arrays.asList(r.require("ids").split(","));
            int n = type.equals("comment")
                    ? r.store.remove("comments", c -> uid.equals(str(c, "autherid")) && ids.contains(str(c, "id")))
                    : r.store.remove("posts", p -> uid.equals(str(p, "autherid")) && type.equals(ContentArea.type(p)) && ids.contains(str(p, "id")));
            if (n == 0) throw new BackendServer.Fail(404, "内容不存在或已删除");
            return n;
        });
        // the drafts uid keeps on the server (DraftsBean: nId is the record's id)
        t.put("forum/public/draftController/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : r.store.where("serverDrafts", "uid", ZoneArea.uid(r))) {
                JsonObject bean = d.deepCopy();
                bean.addProperty("nId", num(d, "id"));
                list.add(bean);
            }
            return list;
        });
        t.put("carport/score/user/check", r -> {
            String uid = r.require("uid");
            if (!r.store.find("scores", s -> uid.equals(str(s, "uid")) && num(s, "status") == 0).isEmpty())
                throw new BackendServer.Fail(1002, "你的口碑正在审核中");
            return "1";
        });
        // a new 口碑 of the user, in review (status 0) until passed
        t.put("carport/score/commit", r -> {
            JsonObject s = new JsonObject();
            for (String k : new String[]{"uid", "goodsId", "score", "content"}) s.addProperty(k, r.require(k));
            s.addProperty("details", r.get("details"));
            s.addProperty("pics", r.get("pics"));
            s.addProperty("status", 0);
            return Store.text(r.store.insert("scores", s).get("id"));
        });
    }
}
