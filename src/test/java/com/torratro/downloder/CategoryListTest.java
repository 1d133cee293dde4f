/*
 * Drives MovieActivity under Robolectric for movies and TV shows. start builds the screen with the
 * isMovie extra, selectTab picks a tab and returns the RecyclerView its page shows, and
 * waitForRows and titleAt wait for and read its rows. Before each test StubServers.start runs and
 * a new Requests object is taken, whose counts by path and query let each test check which pages
 * were asked for and how often.
 */
package com.torratro.downloder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torratro.downloder.model.Movie;
import com.torratro.downloder.model.TVShow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 2 and 3: MovieActivity lists movies or TV shows by category, one tab each, asks for the
 * next page as a list is scrolled to its end, and a tap opens the details. The stand-in's movie
 * category popular has 23 titles (ids 101 to 123) and its TV one 22 (201 to 222), 20 a page.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {

    /**
     * Index of the third tab, whose text the tests check as "POPULAR"; LISTS[2] is the list its
     * page shows.
     */
    private static final int POPULAR = 2;
    /** The list that a page shows for each tab: both fragments' layouts have all four. */
    private static final int[] LISTS = {R.id.upcommingMovieList, R.id.nowPlayingMovieList,
            R.id.popularMovieList, R.id.topRatedMovieList};

    private Requests requests;

    @Before
    public void startStubs() throws Exception {
        stubs.StubServers.start(RuntimeEnvironment.getApplication());
        requests = Requests.follow();
    }

    /**
     * setup() takes the activity through create, start and resume, so its tabs and pager exist on
     * return; isMovie true lists movies, false TV shows.
     */
    private static MovieActivity start(boolean isMovie) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieActivity.class)
                .putExtra("isMovie", isMovie);
        return Robolectric.buildActivity(MovieActivity.class, intent).setup().get();
    }

    /** Selects a tab as a tap would, and returns the list that its page shows. */
    private static RecyclerView selectTab(MovieActivity activity, int tab) throws InterruptedException {
        activity.tabMovies.getTabAt(tab).select();
        ViewPager pager = activity.pagerMovies;
        // The pager follows the tab only once the selection has been handled, so the check waits
        // for it instead of reading the current item at once.
        Wait.until("the pager shows tab " + tab, () -> pager.getCurrentItem() == tab);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
        // Each page's layout has all four lists, so the tab's index picks the one its page shows,
        // and the next line checks that this one is visible.
        RecyclerView list = page.getView().findViewById(LISTS[tab]);
        assertEquals(View.VISIBLE, list.getVisibility());
        return list;
    }

    /**
     * Both conditions: the exact item count, so 20 means page 1 alone and 23 pages 1 and 2, and at
     * least one child, so the rows are laid out and not just held by the adapter.
     */
    private static void waitForRows(RecyclerView list, int rows) throws InterruptedException {
        Wait.until("the list has " + rows + " rows on screen",
                () -> list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
    }

    /** The title that the row at a position shows, scrolling to it first. */
    private static String titleAt(RecyclerView list, int position) throws InterruptedException {
        return ((TextView) Screen.row(list, position).findViewById(R.id.mName)).getText().toString();
    }

    @Test
    public void aMovieCategoryShowsItsFirstPageAndTheSecondAtTheEnd() throws Exception {
        MovieActivity activity = start(true);
        assertEquals("Movies", activity.getSupportActionBar().getTitle().toString());
        assertEquals("POPULAR", activity.tabMovies.getTabAt(POPULAR).getText().toString());
        RecyclerView list = selectTab(activity, POPULAR);
        waitForRows(list, 20);
        assertEquals("The Clockwork Harbor", titleAt(list, 0));
        // With under 20 rows laid out, the end of page 1 is off screen, and the count below checks
        // nothing has asked for page 2 yet.
        assertTrue("only the top of the list is on screen", list.getChildCount() < 20);
        assertEquals(0, requests.count("movie/popular", "page=2"));

        // Scrolling to row 19, the last of page 1, brings the end on screen; the list should then
        // grow to 23, the 3 rows of page 2 after the first 20.
        titleAt(list, 19);
        waitForRows(list, 23);
        assertEquals("Hollowmere Valley", titleAt(list, 22));
        assertEquals(1, requests.count("movie/popular", "page=1"));
        assertEquals(1, requests.count("movie/popular", "page=2"));
    }

    @Test
    public void aTvCategoryShowsItsFirstPageAndTheSecondAtTheEnd() throws Exception {
        MovieActivity activity = start(false);
        assertEquals("TV shows", activity.getSupportActionBar().getTitle().toString());
        assertEquals("POPULAR", activity.tabMovies.getTabAt(POPULAR).getText().toString());
        RecyclerView list = selectTab(activity, POPULAR);
        waitForRows(list, 20);
        assertEquals("Harborview Nights", titleAt(list, 0));

        titleAt(list, 19);
        // Here page 2 adds 2 rows, 20 + 2 = 22, so the last index is 21.
        waitForRows(list, 22);
        assertEquals("Windmill Street", titleAt(list, 21));
        assertEquals(1, requests.count("tv/popular", "page=1"));
        assertEquals(1, requests.count("tv/popular", "page=2"));
    }

    @Test
    public void eachPageIsAskedForOnceAndAnEmptyPageEndsThePaging() throws Exception {
        RecyclerView list = selectTab(start(true), POPULAR);
        waitForRows(list, 20);
        // RecyclerView.scrollBy scrolls and tells the scroll listeners at once, without the main
        // looper, so the answer to the first request cannot arrive between these scrolls.
        list.scrollBy(0, 100000);
        assertEquals(1, requests.count("movie/popular", "page=2"));
        // Ten more scrolls while page 2 is still unanswered; the count staying 1 shows a page in
        // flight is not asked for again.
        for (int i = 0; i < 5; i++) {
            list.scrollBy(0, -30);
            list.scrollBy(0, 30);
        }
        assertEquals(1, requests.count("movie/popular", "page=2"));
        waitForRows(list, 23);

        // Page 3 is empty: asked for once, and then no more pages.
        list.scrollBy(0, 100000);
        // Waits for the page 3 answer, so the scrolls below come after the empty page has been
        // handled.
        requests.answered();
        for (int i = 0; i < 5; i++) {
            list.scrollBy(0, -30);
            list.scrollBy(0, 30);
        }
        requests.answered();
        assertEquals(1, requests.count("movie/popular", "page=2"));
        assertEquals(1, requests.count("movie/popular", "page=3"));
        // No request for page 4 and still 23 rows: after an empty page the scrolls ask for nothing
        // more.
        assertEquals(0, requests.count("movie/popular", "page=4"));
        assertEquals(23, list.getAdapter().getItemCount());
    }

    @Test
    public void eachTabListsItsOwnCategory() throws Exception {
        MovieActivity activity = start(true);
        RecyclerView upcoming = selectTab(activity, 0);
        // Row counts 7 and 14, unlike popular's 20, show each tab lists its own category even
        // though top rated starts with the same title as popular.
        Wait.until("upcoming is listed", () -> upcoming.getAdapter().getItemCount() == 7);
        assertEquals("Marigold Run", titleAt(upcoming, 0));
        RecyclerView topRated = selectTab(activity, 3);
        Wait.until("top rated is listed", () -> topRated.getAdapter().getItemCount() == 14);
        assertEquals("The Clockwork Harbor", titleAt(topRated, 0));
        // Coming back to a tab shows its list again without asking for it anew.
        selectTab(activity, 0);
        assertEquals(7, upcoming.getAdapter().getItemCount());
        assertEquals(1, requests.count("movie/upcoming", "page=1"));
    }

    @Test
    public void aPageWhoseViewIsRebuiltShowsItsListAgain() throws Exception {
        // Runs once for movies and once for TV shows; the counts after the loop cover both
        // activities.
        for (boolean isMovie : new boolean[] {true, false}) {
            MovieActivity activity = start(isMovie);
            ViewPager pager = activity.pagerMovies;
            waitForRows(selectTab(activity, POPULAR), 20);
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, POPULAR);
            // Detach and attach with commitNow tear down and rebuild the fragment's view at once,
            // so page.getView() below is a new view whose list has to be filled again, and the
            // counts after the loop show it is filled without asking for page 1 anew.
            activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
            activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
            waitForRows(page.getView().findViewById(LISTS[POPULAR]), 20);
        }
        assertEquals(1, requests.count("movie/popular", "page=1"));
        assertEquals(1, requests.count("tv/popular", "page=1"));
    }

    @Test
    public void tappingAMovieOpensItsDetails() throws Exception {
        MovieActivity activity = start(true);
        RecyclerView list = selectTab(activity, POPULAR);
        waitForRows(list, 20);
        // Position 2 in a list whose ids run in order from 101, so the details should receive 103,
        // read back from the Gson JSON in the "movie" extra.
        assertTrue(Screen.row(list, 2).performClick());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MovieDetailActivity.class.getName(), started.getComponent().getClassName());
        Movie movie = new Gson().fromJson(started.getStringExtra("movie"), Movie.class);
        assertEquals(103, movie.getId());
        assertEquals("Echoes from Station Nine", movie.getTitle());
    }

    @Test
    public void tappingATvShowOpensItsDetails() throws Exception {
        MovieActivity activity = start(false);
        RecyclerView list = selectTab(activity, POPULAR);
        waitForRows(list, 20);
        assertTrue(Screen.row(list, 1).performClick());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(TVShowDetailActivity.class.getName(), started.getComponent().getClassName());
        TVShow tvShow = new Gson().fromJson(started.getStringExtra("tvShow"), TVShow.class);
        assertEquals(202, tvShow.getId());
        assertEquals("The Lamplighters", tvShow.getName());
    }
}
