/*
 * Drives SearchableActivity by setting its search view's query and waiting for the result list to
 * reach an expected row count. It then reads titles with Screen.texts and taps rows with
 * Screen.row. Requests tracks every ApiCall request from setUp on, so tests can count requests by
 * path and parameter and wait for every callback. The "isMovie" extra chooses movie or TV mode,
 * which send to different search paths. Tapping a row starts a details activity carrying the
 * chosen item as JSON and finishes the search.
 */
package com.torratro.downloder;

import static com.torratro.downloder.Screen.row;
import static com.torratro.downloder.Screen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.torratro.downloder.model.Movie;
import com.torratro.downloder.model.TVShow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/**
 * Job 6: SearchableActivity lists the movies or TV shows whose title holds what one types, from
 * two letters on, and a tap opens the details in place of the search. In the stand-in, "harbor"
 * finds the movies 101 "The Clockwork Harbor" and 111 "The Silent Harbor", and the show 201
 * "Harborview Nights".
 */
@RunWith(RobolectricTestRunner.class)
public class TitleSearchTest {

    private Requests requests;

    @Before
    public void startStubs() throws Exception {
        stubs.StubServers.start(RuntimeEnvironment.getApplication());
        // follow must come after StubServers.start, because it attaches to the request queue that
        // ApiCall holds at that moment.
        requests = Requests.follow();
    }

    private static SearchableActivity open(boolean isMovie) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchableActivity.class)
                .putExtra("isMovie", isMovie);
        return Robolectric.buildActivity(SearchableActivity.class, intent).setup().get();
    }

    /** Types a query into the search field, as a person typing it would. */
    private static void type(SearchableActivity activity, String query) {
        // Passing false sets the text without submitting, so results come only from the handling
        // of query changes.
        activity.binding.searchView.setQuery(query, false);
    }

    private static RecyclerView results(SearchableActivity activity) {
        return activity.binding.searchRecyclerView;
    }

    private static void waitForRows(SearchableActivity activity, int rows) throws InterruptedException {
        // Rows arrive asynchronously, so polling the adapter count avoids reading a half-filled
        // list.
        Wait.until("the search lists " + rows + " rows",
                () -> results(activity).getAdapter().getItemCount() == rows);
    }

    @Test
    public void typingListsTheMoviesThatMatch() throws Exception {
        SearchableActivity activity = open(true);
        type(activity, "harbor");
        waitForRows(activity, 2);
        assertEquals(Arrays.asList("The Clockwork Harbor", "The Silent Harbor"), texts(results(activity), R.id.mName));
        // The query reaches the server exactly once, as a parameter of the search/movie path.
        assertEquals(1, requests.count("search/movie", "query=harbor"));
    }

    @Test
    public void oneLetterListsNothingNew() throws Exception {
        SearchableActivity activity = open(true);
        type(activity, "k");
        type(activity, "harbor");
        waitForRows(activity, 2);
        // answered waits until no request is still open, so total counts every request sent,
        // including any sent by a callback.
        requests.answered();
        assertEquals(1, requests.total());

        // "k" alone would find other titles ("The Kestrel Protocol"): nothing is asked for.
        type(activity, "k");
        // The pause gives a request for "k", if one were sent, time to be queued before answered
        // checks that none is open. The earlier rows must stay as they were.
        Thread.sleep(300);
        requests.answered();
        assertEquals(1, requests.total());
        assertEquals(Arrays.asList("The Clockwork Harbor", "The Silent Harbor"), texts(results(activity), R.id.mName));
    }

    @Test
    public void inTvModeTypingListsTheShowsThatMatch() throws Exception {
        SearchableActivity activity = open(false);
        type(activity, "harbor");
        waitForRows(activity, 1);
        assertEquals(Collections.singletonList("Harborview Nights"), texts(results(activity), R.id.mName));
        assertEquals(1, requests.count("search/tv", "query=harbor"));
        // TV mode never sends to the movie search path.
        assertEquals(0, requests.count("search/movie"));
    }

    @Test
    public void tappingAMovieOpensItsDetailsInPlaceOfTheSearch() throws Exception {
        SearchableActivity activity = open(true);
        type(activity, "harbor");
        waitForRows(activity, 2);
        // Row 1 is the second title, so the started intent must carry movie 111.
        assertTrue(row(results(activity), 1).performClick());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MovieDetailActivity.class.getName(), started.getComponent().getClassName());
        // The movie travels as a JSON string in the "movie" extra and is read back with Gson.
        Movie movie = new Gson().fromJson(started.getStringExtra("movie"), Movie.class);
        assertEquals(111, movie.getId());
        assertEquals("The Silent Harbor", movie.getTitle());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingAShowOpensItsDetailsInPlaceOfTheSearch() throws Exception {
        SearchableActivity activity = open(false);
        type(activity, "harbor");
        waitForRows(activity, 1);
        assertTrue(row(results(activity), 0).performClick());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(TVShowDetailActivity.class.getName(), started.getComponent().getClassName());
        TVShow tvShow = new Gson().fromJson(started.getStringExtra("tvShow"), TVShow.class);
        assertEquals(201, tvShow.getId());
        assertEquals("Harborview Nights", tvShow.getName());
        assertTrue(activity.isFinishing());
    }
}
