/*
 * Exercises the torrent search flow through Robolectric. setUp starts StubServers and builds
 * SearchActivity, and results() builds SearchResultActivity for a keyword passed in the "name"
 * extra. Network work runs on Volley threads, so tests poll with Wait.until or idle the main
 * looper before reading views, toasts, the clipboard or started intents. A tapped row's magnet
 * link comes from the torrent's page, and failures end either in a toast with the row enabled
 * again or in a browser search that finishes the activity. One test changes the stored torrent
 * site address and re-runs the application's onCreate so the new address is used.
 */
package com.torratro.downloder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.torratro.downloder.adapters.ResultAdapter;
import com.torratro.downloder.settings.SettingsActivity;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServers;

/**
 * Torrent search: SearchActivity (suggestions, the keyword checks) and SearchResultActivity (the
 * listing, the magnet link of a tapped row, the browser fallbacks), against the stand-in
 * suggestion service and torrent site.
 */
@RunWith(RobolectricTestRunner.class)
public class TorrentSearchTest {

    private Application app;
    private SearchActivity search;
    private AutoCompleteTextView etSearch;
    private View searchButton;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StubServers.start(app);
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        etSearch = search.findViewById(R.id.etSearch);
        // The Search button, declared with android:onClick="search", follows the field's error line.
        searchButton = ((ViewGroup) etSearch.getParent()).getChildAt(2);
    }

    private SearchResultActivity results(String name) {
        Intent intent = new Intent(app, SearchResultActivity.class).putExtra("name", name);
        return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }

    /** The live threads of Volley's request queues: one cache and four network dispatchers each. */
    private static long volleyThreads() {
        // Each queue adds five such threads, so comparing the count before and after shows how
        // many queues were created.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t instanceof CacheDispatcher || t instanceof NetworkDispatcher).count();
    }

    @Test
    public void typingShowsSuggestions() throws Exception {
        // Counted before typing, so the later difference covers only queues the keystrokes
        // created: one queue adds 5 threads and two would add 10.
        long threads = volleyThreads();
        // Two keystrokes before either answer arrives: each answer builds its own adapter, and the
        // answer to "t" must not add to the list of "th".
        etSearch.setText("t");
        etSearch.setText("th");
        Wait.until("the suggestions", () -> etSearch.getAdapter() != null);
        // Gives the other answer time to arrive too.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        ListAdapter adapter = etSearch.getAdapter();
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            shown.add(adapter.getItem(i));
        }
        // Only the answer for "th" is shown, in the order the service gave, with nothing from the
        // "t" answer appended.
        assertEquals(Arrays.asList("The Clockwork Harbor", "The Last Cartographer"), shown);
        // Both keystrokes went through the screen's one request queue.
        assertTrue(volleyThreads() - threads <= 5);
    }

    @Test
    public void keywordOpensResults() {
        etSearch.setText("clockwork");
        searchButton.performClick();
        // The click's work is posted, so the looper is idled before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("clockwork", started.getStringExtra("name"));
    }

    @Test
    public void emptyKeywordOrNoNetworkOpensNothing() {
        searchButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty field gets this error and nothing is started.
        assertEquals("Please Enter Search", etSearch.getError().toString());
        assertNull(shadowOf(search).getNextStartedActivity());

        etSearch.setText("clockwork");
        // Clearing the active network info makes the app see no connection, so the same click now
        // shows a toast instead.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        searchButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void listsTorrentsAndTapCopiesMagnetLink() throws Exception {
        // '#' and '?' in the keyword are search words, not the address's fragment or query.
        RecyclerView matches = results("#Clockwork Harbor?").findViewById(R.id.rcResult);
        // The child count is polled because rows appear only after the site answers, and this
        // keyword still finds the same four rows.
        Wait.until("the matches", () -> matches.getChildCount() == 4);
        assertEquals("The.Clockwork.Harbor.2016.720p.BluRay.x264", ((TextView) matches.getChildAt(0).findViewById(R.id.tvName)).getText().toString());

        SearchResultActivity activity = results("The Clockwork Harbor");
        RecyclerView list = activity.findViewById(R.id.rcResult);
        Wait.until("the results", () -> list.getChildCount() == 4);
        View first = list.getChildAt(0);
        assertEquals("The.Clockwork.Harbor.2016.720p.BluRay.x264", ((TextView) first.findViewById(R.id.tvName)).getText().toString());
        // The seeds column shows the number as plain text.
        assertEquals("2210", ((TextView) first.findViewById(R.id.tvSeeds)).getText().toString());

        first.performClick();
        // The magnet link arrives asynchronously after the tap, so the test peeks for the intent
        // without consuming it.
        Wait.until("MainActivity", () -> shadowOf(activity).peekNextStartedActivity() != null);
        // The expected link adds the release name as the dn parameter after the hash, unlike the
        // link SecondApiActivity builds.
        String magnet = "magnet:?xt=urn:btih:6409B7D85E57B2F051848DAF339BE0776C4F0E26&dn=The.Clockwork.Harbor.2016.720p.BluRay.x264";
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // MainActivity receives the link under "result", the same text that goes to the clipboard.
        assertEquals(magnet, started.getStringExtra("result"));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(magnet, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void tapOnAPageWithoutMagnetLinkCopiesNothingAndTheRowTakesTapsAgain() throws Exception {
        SearchResultActivity activity = results("The Clockwork Harbor");
        RecyclerView list = activity.findViewById(R.id.rcResult);
        Wait.until("the results", () -> list.getChildCount() == 4);
        // The site's search page has no .download link.
        ResultAdapter.modelArrayList.get(0).Magnet = "search/zebra";
        View first = list.getChildAt(0);
        first.performClick();
        // The row is disabled while its page loads, so its being enabled again marks the end of
        // the failed attempt.
        Wait.until("the row takes taps again", first::isEnabled);
        assertEquals("No magnet link found on this torrent's page", ShadowToast.getTextOfLatestToast());
        // A failed lookup starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void nothingFoundOrSiteUnreachableOpensBrowserSearch() throws Exception {
        // A keyword with no matches on the site ends in a browser search.
        assertOpensBrowserSearch(results("zebra"), "zebra");

        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            // Binding port 0 gets a free port, and closing the socket at once leaves nothing
            // listening there, so connections to it are refused.
            closedPort = socket.getLocalPort();
        }
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(SettingsActivity.TORRENT_URL, "http://127.0.0.1:" + closedPort).commit();
        // Re-running the application's onCreate makes it read the stored address again, as it
        // would at the next start.
        app.onCreate();
        assertOpensBrowserSearch(results("The Clockwork Harbor"), "The Clockwork Harbor");
    }

    private static void assertOpensBrowserSearch(Activity activity, String title) throws Exception {
        // The activity finishes when it hands off to the browser, so waiting on isFinishing keeps
        // the intent from being read too early.
        Wait.until("the browser search", activity::isFinishing);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        String uri = started.getData().toString();
        // The keyword comes after a space at the very end of the search address.
        assertTrue(uri, uri.startsWith("https://www.google.com/search?q=") && uri.endsWith(" " + title));
    }
}
