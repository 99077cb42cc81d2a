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
