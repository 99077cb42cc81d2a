/*
 * Part of the backend stand-in (see BackendServer): the crash reports (mf.android.crashreport): a
 * report file put into the object store ("crash/{name}", kept in "crashFiles"), then its report
 * (kept in "crashReports"), which must name a stored file.
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class ReportArea {
    private static final String[] FIELDS = {"errorType", "title", "reason", "version", "occurTimeStamp", "useDuration", "frontStatus",
            "originalFile", "bundle"};

    private ReportArea() {
    }

    static void register(Map<String, BackendServer.Handler> t) {
        t.put("crash/{name}", r -> {
            JsonObject file = new JsonObject();
            file.addProperty("name", r.require("name"));
            file.addProperty("content", r.body);
            r.store.remove("crashFiles", f -> r.get("name").equals(CarportArea.text(f, "name")));
            r.store.insert("crashFiles", file);
            return null;
        });
        t.put("app/collect/original/info/report/v2", r -> {
            String name = r.require("originalFile").replaceAll(".*/", "");
            if (r.store.where("crashFiles", "name", name).isEmpty()) throw new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "文件不存在");
            JsonObject report = new JsonObject();
            for (String k : FIELDS) report.addProperty(k, r.require(k));
            r.store.insert("crashReports", report);
            return null;
        });
    }
}
