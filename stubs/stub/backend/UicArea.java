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
    }
}
