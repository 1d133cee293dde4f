// Stands in for the movie database web API, version 3, that ApiCall calls: lists by category,
// details with videos, credits, similar titles and search, for movies and TV shows, served on this
// machine from the made-up titles in stubs/moviedb.json. Point the app's API address setting at
// the address start() returns.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves, under /3/, for kind "movie" or "tv":
 * <ul>
 * <li>{@code kind/<category>?page=n}: the titles of a category, 20 a page;</li>
 * <li>{@code kind/<id>[?append_to_response=videos]}: the details, with videos when asked;</li>
 * <li>{@code kind/<id>/credits}: the cast; {@code kind/<id>/similar}: the similar titles;</li>
 * <li>{@code search/kind?query=..}: the titles that contain every word of the query.</li>
 * </ul>
 * Anything else, or an unknown id, gets a 404 with a status_message, as the real API does. The
 * api_key parameter is accepted and ignored.
 */
public class MovieDbStub {

    private static final int PAGE_SIZE = 20;
    /** Keys of the data file that are not part of a title's details. */
    private static final String[] OWN_KEYS = {"categories", "videos", "cast", "similar"};
    private static final String NOT_FOUND = "{\"status_code\":34,\"status_message\":"
            + "\"The resource you requested could not be found.\",\"success\":false}";

    /** Starts the server on a free port and returns its base address, ending in "/3/". */
    public static String start() throws IOException {
        JsonObject data;
        try (Reader reader = new InputStreamReader(
                MovieDbStub.class.getResourceAsStream("/stubs/moviedb.json"), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/3/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().substring("/3/".length()).split("/");
            JsonElement body = answer(data, path, query(exchange));
            send(exchange, body == null ? 404 : 200, body == null ? NOT_FOUND : body.toString());
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/3/";
    }

    /** The answer to a request, or null for a 404. */
    private static JsonElement answer(JsonObject data, String[] path, Map<String, String> query) {
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        if (path.length == 2 && path[0].equals("search") && data.has(path[1])) {
            String[] words = query.getOrDefault("query", "").trim().toLowerCase().split("\\s+");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject item : items(data, path[1])) {
                if (!words[0].isEmpty() && matches(item, words)) found.add(item);
            }
            return page(found, page);
        }
        if (path.length < 2 || path.length > 3 || !data.has(path[0])) return null;
        List<JsonObject> items = items(data, path[0]);
        if (path.length == 2) {
            List<JsonObject> category = new ArrayList<>();
            for (JsonObject item : items) {
                if (item.getAsJsonArray("categories").contains(new JsonPrimitive(path[1]))) category.add(item);
            }
            if (!category.isEmpty()) return page(category, page);
        }
        JsonObject item = find(items, path[1]);
        if (item == null) return null;
        if (path.length == 2) {
            JsonObject detail = summary(item);
            if (query.getOrDefault("append_to_response", "").contains("videos")) {
                JsonObject videos = new JsonObject();
                videos.add("results", item.get("videos"));
                detail.add("videos", videos);
            }
            return detail;
        }
        if (path[2].equals("credits")) {
            JsonObject credits = new JsonObject();
            credits.add("id", item.get("id"));
            credits.add("cast", item.get("cast"));
            credits.add("crew", new JsonArray());
            return credits;
        }
        if (path[2].equals("similar")) {
            List<JsonObject> similar = new ArrayList<>();
            for (JsonElement id : item.getAsJsonArray("similar")) similar.add(find(items, id.getAsString()));
            return page(similar, page);
        }
        return null;
    }

    private static List<JsonObject> items(JsonObject data, String kind) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : data.getAsJsonArray(kind)) items.add(item.getAsJsonObject());
        return items;
    }

    private static JsonObject find(List<JsonObject> items, String id) {
        for (JsonObject item : items) {
            if (item.get("id").getAsString().equals(id)) return item;
        }
        return null;
    }

    /** True when the title (a show's name) contains every word, case-insensitive. */
    private static boolean matches(JsonObject item, String[] words) {
        String title = (item.has("title") ? item.get("title") : item.get("name")).getAsString().toLowerCase();
        for (String word : words) {
            if (!title.contains(word)) return false;
        }
        return true;
    }

    /** A title as lists show it: its details without the keys that only this stub uses. */
    private static JsonObject summary(JsonObject item) {
        JsonObject summary = item.deepCopy();
        for (String key : OWN_KEYS) summary.remove(key);
        return summary;
    }

    private static JsonObject page(List<JsonObject> items, int page) {
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            results.add(summary(items.get(i)));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("page", page);
        answer.add("results", results);
        answer.addProperty("total_pages", (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        answer.addProperty("total_results", items.size());
        return answer;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(parts[0], parts.length < 2 ? "" : URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
