/* Part of the backend stand-in (see BackendServer): the ad configuration and the ads of each slot ("adSlots", "ads"). */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class AdArea {
    private AdArea() {
    }

    static void register(Map<String, BackendServer.Handler> t) {
        // client page -> position -> its slots
        t.put("forum/public/advertController/config", r -> {
            JsonObject pages = new JsonObject();
            for (JsonObject slot : r.store.all("adSlots")) {
                String page = Store.text(slot.get("clientPage")), position = Store.text(slot.get("position"));
                if (!pages.has(page)) pages.add(page, new JsonObject());
                JsonObject byPosition = pages.getAsJsonObject(page);
                if (!byPosition.has(position)) byPosition.add(position, new JsonArray());
                byPosition.getAsJsonArray(position).add(slot);
            }
            return pages;
        });
        // the ads of an ad type (those for another province left out), by id, the ones after lastId first
        t.put("forum/public/advertController/slot", r -> {
            String type = r.require("adTypeId"), province = r.get("provinceName"), lastId = r.get("lastId");
            List<JsonObject> ads = new ArrayList<>(r.store.find("ads", a -> type.equals(Store.text(a.get("adTypeId")))
                    && (province == null || !a.has("provinceName") || province.equals(Store.text(a.get("provinceName"))))));
            ads.sort(Comparator.comparingLong(a -> a.get("id").getAsLong()));
            int at = 0;
            for (int i = 0; lastId != null && i < ads.size(); i++) if (lastId.equals(Store.text(ads.get(i).get("id")))) at = i + 1;
            List<JsonObject> rotated = new ArrayList<>(ads.subList(at, ads.size()));
            rotated.addAll(ads.subList(0, at));
            return rotated;
        });
    }
}
