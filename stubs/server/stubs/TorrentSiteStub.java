package stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for the torrent search site that com.torratro.downloder.jpa.Jpa and ResultAdapter
 * read (Constants.Url2, the TORRENT_URL setting), serving the torrents of /stubs/torrents.json.
 * <ul>
 * <li>GET /search/WORDS[/?sort=seeders]: a listing of the torrents whose name holds every word
 * (words joined by '+', case-insensitive), in file order or most seeders first, as rows
 * {@code <tr class="result"><td class="name"><a href="torrent/HASH">NAME</a></td>
 * <td class="size">1.37 GB</td><td class="seeds">N</td><td class="leechers">N</td></tr>};</li>
 * <li>GET /torrent/HASH: the torrent's page, whose {@code .download a} links to
 * {@code magnet:?xt=urn:btih:HASH&dn=NAME}; 404 for an unknown hash.</li>
 * </ul>
 */
public class TorrentSiteStub {

    /** One torrent of torrents.json; size in bytes. */
    static class Entry {
        String name;
        int seeders;
        int leechers;
        long size;
        String info_hash;
    }

    static List<Entry> load() {
        try (Reader reader = new InputStreamReader(
                TorrentSiteStub.class.getResourceAsStream("/stubs/torrents.json"), StandardCharsets.UTF_8)) {
            return Arrays.asList(new Gson().fromJson(reader, Entry[].class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts the site on a free port and returns its address, e.g. http://127.0.0.1:PORT. */
    public static String start() throws IOException {
        List<Entry> torrents = load();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/search/", ex -> {
            String[] words = ex.getRequestURI().getPath().substring("/search/".length())
                    .toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+");
            List<Entry> found = new ArrayList<>();
            for (Entry t : torrents) {
                if (Arrays.stream(words).allMatch(w -> t.name.toLowerCase(Locale.ROOT).contains(w))) {
                    found.add(t);
                }
            }
            if ("sort=seeders".equals(ex.getRequestURI().getQuery())) {
                found.sort(Comparator.comparingInt((Entry t) -> t.seeders).reversed());
            }
            StringBuilder html = new StringBuilder("<html><head><title>Search results</title></head><body>\n"
                    + "<table class=\"results\">\n<tr><th>Name</th><th>Size</th><th>Seeders</th><th>Leechers</th></tr>\n");
            for (Entry t : found) {
                html.append(String.format(Locale.US, "<tr class=\"result\"><td class=\"name\"><a href=\"torrent/%s\">%s</a></td>"
                        + "<td class=\"size\">%s</td><td class=\"seeds\">%d</td><td class=\"leechers\">%d</td></tr>\n",
                        t.info_hash, t.name, size(t.size), t.seeders, t.leechers));
            }
            send(ex, 200, "text/html; charset=utf-8", html.append("</table>\n</body></html>\n").toString());
        });
        server.createContext("/torrent/", ex -> {
            String hash = ex.getRequestURI().getPath().substring("/torrent/".length());
            for (Entry t : torrents) {
                if (t.info_hash.equals(hash)) {
                    send(ex, 200, "text/html; charset=utf-8", "<html><head><title>" + t.name + "</title></head><body>\n"
                            + "<h1>" + t.name + "</h1>\n<p>" + size(t.size) + ", " + t.seeders + " seeders, "
                            + t.leechers + " leechers</p>\n<div class=\"download\"><a href=\"magnet:?xt=urn:btih:"
                            + t.info_hash + "&amp;dn=" + URLEncoder.encode(t.name, "UTF-8") + "\">Magnet link</a></div>\n"
                            + "</body></html>\n");
                    return;
                }
            }
            send(ex, 404, "text/html; charset=utf-8", "<html><body>No such torrent</body></html>\n");
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The size as the site shows it: "1.37 GB", or "700 MB" under a gigabyte. */
    static String size(long bytes) {
        return bytes >= 1073741824L ? String.format(Locale.US, "%.2f GB", bytes / 1073741824.0)
                : String.format(Locale.US, "%d MB", bytes / 1048576);
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
