/*
 * Part of the backend stand-in (see BackendServer): reports of posts, comments, users and ride
 * activities ("reports"), the kinds of feedback ("feedbackTypes" of the seed) and the feedbacks
 * sent ("feedbacks") (FeedbackApi).
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.Map;

import static stub.backend.ContentArea.obj;

final class FeedbackArea {
    private FeedbackArea() {
    }

    static void register(Map<String, BackendServer.Handler> t) {
        t.put("uic/report/commit", r -> {
            JsonObject report = obj("uid", ZoneArea.uid(r), "relatedId", r.require("relatedId"), "reportType", r.require("reportType"),
                    "userId", r.params.getOrDefault("userId", ""), "source", r.getInt("source", 0), "reason", r.require("reason"),
                    "content", r.params.getOrDefault("content", ""));
            return Store.text(r.store.insert("reports", report).get("id"));
        });
        t.put("uic/feedback/types", r -> r.store.all("feedbackTypes"));
        t.put("uic/feedback/commit", r -> {
            String typeId = r.require("typeId");
            if (r.store.byId("feedbackTypes", typeId) == null) throw new BackendServer.Fail(1002, "反馈类型不存在");
            JsonObject feedback = obj("uid", ZoneArea.uid(r), "typeId", typeId, "source", r.getInt("source", 0), "content", r.require("content"));
            for (String f : new String[]{"pics", "brandId", "goodId", "carId"}) feedback.addProperty(f, r.params.getOrDefault(f, ""));
            return Store.text(r.store.insert("feedbacks", feedback).get("id"));
        });
    }
}
