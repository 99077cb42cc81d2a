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
        // a complaint: a moment of the complaint zone, marked as a complaint (status 0: open)
        t.put("forum/public/complaint/publish", r -> {
            JsonObject post = new JsonObject();
            post.addProperty("type", "moment_detail");
            post.addProperty("content", r.require("content"));
            post.addProperty("autherid", ZoneArea.uid(r));
            post.addProperty("zoneId", r.require("hoopId"));
            JsonObject complain = new JsonObject();
            complain.addProperty("status", 0);
            post.add("complainData", complain);
            return r.store.insert("posts", post).get("id");
        });
    }
}
