/* Part of the backend stand-in (see BackendServer): GlobalApi (version check, incremental update). */
package stub.backend;

import java.util.Comparator;
import java.util.Map;

final class GlobalArea {
    private GlobalArea() {
    }

    static void register(Map<String, BackendServer.Handler> t) {
        // the highest version published for the package
        t.put("forum/public/versionController/check", r -> r.store.where("appVersions", "packageName", r.require("packageName"))
                .stream().max(Comparator.comparingInt(v -> v.get("code").getAsInt()))
                .orElseThrow(() -> new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "没有版本信息")));
        // the patch from the installed APK (by MD5) to the latest version
        t.put("forum/public/versionController/increment", r -> r.store.where("patches", "fromMd5", r.require("md5"))
                .stream().findFirst()
                .orElseThrow(() -> new BackendServer.Fail(BackendServer.Fail.NOT_FOUND, "没有增量包")));
    }
}
