/* Part of the backend stand-in (see BackendServer): one request, its query and form fields merged. */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;

public final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> params;
    public final String body;
    public final Store store;

    Request(String method, String path, Map<String, String> params, String body, Store store) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.body = body;
        this.store = store;
    }

    public String get(String key) {
        return params.get(key);
    }

    /** The field's value, or Fail 1002 (参数缺失, C.http.HTTP_LACK_PARAMETER) when absent. */
    public String require(String key) throws BackendServer.Fail {
        String v = params.get(key);
        if (v == null || v.isEmpty()) throw new BackendServer.Fail(1002, "参数缺失: " + key);
        return v;
    }

    public int getInt(String key, int otherwise) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** A JSON request body (@Body), or null. */
    public JsonElement json() {
        return body == null || body.isEmpty() ? null : JsonParser.parseString(body);
    }

    /**
     * One page of list: "page" (from 1) and "rows", "limit" or "pageSize" (default 20); ext says
     * {"hasMore": ..., "total": ...}, as PagingResultData reads it.
     */
    public BackendServer.Reply page(List<JsonObject> list) {
        int page = Math.max(1, getInt("page", 1));
        int rows = getInt("rows", getInt("limit", getInt("pageSize", 20)));
        int from = Math.min(list.size(), (page - 1) * rows), to = Math.min(list.size(), from + rows);
        JsonObject ext = new JsonObject();
        ext.addProperty("hasMore", to < list.size());
        ext.addProperty("total", list.size());
        return new BackendServer.Reply(list.subList(from, to), ext);
    }
}
