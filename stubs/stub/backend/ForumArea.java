/* Part of the backend stand-in (see BackendServer): ForumApi (agreements; posts, comments to come). */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ForumArea {
    private ForumArea() {
    }

    static void register(Map<String, BackendServer.Handler> t) {
        // the newest agreement of a package (type); null value when the client's version is current
        t.put("forum/public/agreementController/latest", r -> {
            List<JsonObject> all = r.store.where("agreements", "type", r.require("type"));
            JsonObject latest = all.stream().max(Comparator.comparingLong(a -> a.get("createTime").getAsLong()))
                    .orElseThrow(() -> new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "协议不存在"));
            JsonObject ext = new JsonObject();
            ext.add("apiVersion", latest.get("apiVersion"));
            boolean current = latest.get("apiVersion").getAsString().equals(r.get("version"));
            return new BackendServer.Reply(current ? null : latest, ext);
        });
    }
}
