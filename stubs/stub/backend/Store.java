/*
 * Part of the backend stand-in (see BackendServer): the records, in memory, by collection
 * (users, brands, models, styles, dealers, goods, zones, posts, rides, ...), loaded from the seed.
 * Each record is a JSON object with an "id".
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Store {
    private final Map<String, List<JsonObject>> collections = new HashMap<>();

    static Store load(String seed) {
        Store s = new Store();
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(seed).getAsJsonObject().entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(r -> list.add(r.getAsJsonObject()));
            s.collections.put(e.getKey(), list);
        }
        return s;
    }

    /** The records of a collection that match, in seed/insert order (copies of the list). */
    public synchronized List<JsonObject> find(String collection, Predicate<JsonObject> match) {
        return collections.getOrDefault(collection, new ArrayList<>()).stream().filter(match).collect(Collectors.toList());
    }

    public List<JsonObject> all(String collection) {
        return find(collection, r -> true);
    }

    /** The records whose field equals value (compared as text). */
    public List<JsonObject> where(String collection, String field, Object value) {
        return find(collection, r -> r.has(field) && Objects.equals(text(r.get(field)), String.valueOf(value)));
    }

    public JsonObject byId(String collection, Object id) {
        List<JsonObject> found = where(collection, "id", id);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds a record, giving it the next free numeric id when it has none; returns it. */
    public synchronized JsonObject insert(String collection, JsonObject record) {
        List<JsonObject> list = collections.computeIfAbsent(collection, k -> new ArrayList<>());
        if (!record.has("id")) {
            long max = list.stream().mapToLong(r -> r.get("id").getAsLong()).max().orElse(0);
            record.addProperty("id", max + 1);
        }
        list.add(record);
        return record;
    }

    /** Removes the matching records; returns how many. */
    public synchronized int remove(String collection, Predicate<JsonObject> match) {
        List<JsonObject> list = collections.getOrDefault(collection, new ArrayList<>());
        int before = list.size();
        list.removeIf(match);
        return before - list.size();
    }

    static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
