package com.torratro.downloder.jpa;

import com.torratro.downloder.SearchResultActivity;
import com.torratro.downloder.adapters.ResultAdapter;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Reads one listing page of the torrent site into ResultAdapter.modelArrayList, calling
 * SearchResultActivity.resultActivity.setUpAdapter after each row, or noData when the page lists
 * none. Both searches throw IOException when the page can't be read.
 */
public class Jpa {

    /**
     * The first source: the site's own order.
     */
    public static void Search(Query query) throws IOException {
        read(Constants.Url2 + "/search/" + URLEncoder.encode(query.Words, "UTF-8").replace("%2B", "+"));
    }

    /**
     * The second source: the same search, most seeders first.
     */
    public static void SearchSecondTry(Query query) throws IOException {
        read(Constants.Url2 + "/search/" + URLEncoder.encode(query.Words, "UTF-8").replace("%2B", "+") + "/?sort=seeders");
    }

    private static void read(String url) throws IOException {
        ResultAdapter.modelArrayList = new ArrayList<>();
        Document doc = Jsoup.connect(url).get();
        // Each row is <tr class="result">, with a link to the torrent's page in td.name and the
        // size, seeders and leechers in the cells after it.
        for (Element row : doc.select("tr.result")) {
            Torrent torrent = new Torrent();
            Element link = row.select("td.name a").first();
            torrent.Name = link.text();
            torrent.Magnet = link.attr("href");
            torrent.Size = row.select("td.size").text();
            torrent.Seeds = Integer.parseInt(row.select("td.seeds").text());
            torrent.Leechers = Integer.parseInt(row.select("td.leechers").text());
            ResultAdapter.modelArrayList.add(torrent);
            SearchResultActivity.resultActivity.setUpAdapter();
        }
        if (ResultAdapter.modelArrayList.size() == 0) {
            SearchResultActivity.resultActivity.noData();
        }
    }
}
