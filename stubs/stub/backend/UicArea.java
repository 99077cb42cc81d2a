/* Part of the backend stand-in (see BackendServer): AccountApi and MotorMessageApi (users, messages). */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class UicArea {
    private UicArea() {
    }

    static void register(Map<String, BackendServer.Handler> t) {
        // the user's new-message state (record id = uid); nothing new when there is no record
        t.put("uic/message/newStatus", r -> {
            JsonObject status = r.store.byId("messageStatus", r.require("uid"));
            return status == null ? new JsonObject() : status;
        });
        // the users uid follows ("follows" records: uid follows followUid), a page of them
        t.put("uic/follow/list", r -> {
            String uid = r.require("uid");
            java.util.List<JsonObject> users = new java.util.ArrayList<>();
            for (JsonObject f : r.store.where("follows", "uid", uid)) {
                JsonObject u = r.store.byId("users", Store.text(f.get("followUid")));
                if (u != null) users.add(u);
            }
            return r.page(users);
        });
        // private messages between uid and toUid, oldest first
        t.put("uic/chat/list", r -> {
            String uid = r.require("uid"), to = r.require("toUid");
            return r.store.find("chatMessages", m -> (uid.equals(Store.text(m.get("uid"))) && to.equals(Store.text(m.get("toUid"))))
                    || (to.equals(Store.text(m.get("uid"))) && uid.equals(Store.text(m.get("toUid")))));
        });
        // who may message the signed-in user: 0 anyone, 1 people they follow, 2 mutual follows, 3 nobody
        t.put("uic/info/message/settings/info", r -> {
            JsonObject u = r.store.byId("users", r.require("uid"));
            return u == null || !u.has("messageType") ? 0 : u.get("messageType").getAsInt();
        });
        t.put("uic/info/message/settings/update", r -> {
            JsonObject u = r.store.byId("users", r.require("uid"));
            int type = r.getInt("messageType", -1);
            if (u == null) throw new BackendServer.Fail(404, "用户不存在");
            if (type < 0 || type > 3) throw new BackendServer.Fail(1002, "参数错误");
            u.addProperty("messageType", type);
            return true;
        });
        t.put("uic/chat/send", r -> {
            JsonObject m = new JsonObject();
            m.addProperty("uid", r.require("uid"));
            m.addProperty("toUid", r.require("toUid"));
            m.addProperty("content", r.require("content"));
            m.addProperty("time", System.currentTimeMillis());
            return r.store.insert("chatMessages", m);
        });
    }
}
