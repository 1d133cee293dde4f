package stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stands in for the search-suggestion service that SearchActivity.updateList reads (the
 * SUGGEST_URL setting). GET /complete/search?client=firefox&q=TEXT answers
 * ["TEXT", ["Title", ...]] with the titles of /stubs/torrents.json (a name up to its year, dots as
 * spaces, e.g. "The Clockwork Harbor") that begin with TEXT, case-insensitive.
 */
public class SuggestStub {

    /** Starts the service on a free port and returns the address to append the encoded text to. */
    public static String start() throws IOException {
        Set<String> titles = new LinkedHashSet<>();
        for (TorrentSiteStub.Entry t : TorrentSiteStub.load()) {
            titles.add(t.name.split("\\.(19|20)\\d\\d\\.")[0].replace('.', ' '));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/complete/search", ex -> {
            String text = "";
            for (String param : ex.getRequestURI().getRawQuery().split("&")) {
                if (param.startsWith("q=")) {
                    text = URLDecoder.decode(param.substring(2), "UTF-8");
                }
            }
            List<String> found = new ArrayList<>();
            for (String title : titles) {
                if (title.toLowerCase(Locale.ROOT).startsWith(text.toLowerCase(Locale.ROOT))) {
                    found.add(title);
                }
            }
            TorrentSiteStub.send(ex, 200, "application/json; charset=utf-8",
                    new Gson().toJson(Arrays.asList(text, found)));
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/complete/search?client=firefox&q=";
    }
}
