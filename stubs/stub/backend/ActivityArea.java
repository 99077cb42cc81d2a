/* Part of the backend stand-in (see BackendServer): ActivityApi (home tabs; ride activities to come). */
package stub.backend;

import java.util.Map;

final class ActivityArea {
    private ActivityArea() {
    }

    static void register(Map<String, BackendServer.Handler> t) {
        // the home-page event tabs that have not ended
        t.put("activity/homeTab/list", r -> r.store.find("homeTabs", tab -> tab.get("endTime").getAsLong() > System.currentTimeMillis()));
    }
}
