/*
 * Drives TVShowDetailActivity under Robolectric against the stub servers. Before each test,
 * startStubs points the app's settings at the stubs and starts request tracking. Each test then
 * opens the screen with a bare show in the intent and runs the main looper until the loaded name
 * appears. After that it checks views and taps rows and buttons. Expected texts and counts come
 * from the stub data for shows 201, 204 and 226; id 999 is absent from that data.
 */
package com.torratro.downloder;

import static com.torratro.downloder.Screen.row;
import static com.torratro.downloder.Screen.tapBack;
import static com.torratro.downloder.Screen.tapEachVideo;
import static com.torratro.downloder.Screen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * Job 5: TVShowDetailActivity, the TV twin of the movie details. In the stand-in, 201 "Harborview
 * Nights" has two videos, two cast members and three similar shows (204, 222, 225); 204 has no
 * videos, and 226 "Polar Courier" none of the three.
 */
@RunWith(RobolectricTestRunner.class)
public class TvShowDetailTest {

    /**
     * Set anew in startStubs before every test; the tests read it only after the screen has
     * loaded.
     */
    private Requests requests;

    @Before
    public void startStubs() throws Exception {
        // StubServers.start writes the stub addresses into the settings and reruns the
        // application's onCreate, so it must run before open for the screen's requests to reach
        // the stubs.
        stubs.StubServers.start(RuntimeEnvironment.getApplication());
        requests = Requests.follow();
    }

    /** Opens the screen as the lists do: the show as Gson JSON in the "tvShow" extra. */
    private static TVShowDetailActivity open(int id, String name) {
        // Only id and name are set. Every other value the tests check must come back from the
        // stub's answers.
        JsonObject tvShow = new JsonObject();
        tvShow.addProperty("id", id);
        tvShow.addProperty("name", name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TVShowDetailActivity.class)
                .putExtra("tvShow", tvShow.toString());
        // setup() takes the activity through create, start and resume before returning, but
        // answers arrive later on background threads, which is why callers wait.
        return Robolectric.buildActivity(TVShowDetailActivity.class, intent).setup().get();
    }

    /** Waits until the screen shows a name and every request it sent for it called back. */
    private void waitForName(TVShowDetailActivity activity, String name) throws InterruptedException {
        // The name alone is not enough; the scroll view must be visible too. The unknown-show test
        // expects the scroll view to stay GONE when details fail, so its visibility marks that
        // details arrived.
        Wait.until("the screen shows " + name,
                () -> name.equals(activity.binding.movieNm.getText().toString())
                        && activity.binding.scroll.getVisibility() == View.VISIBLE);
        // The wait can end while other requests for the show are still in flight, so it also waits
        // for all of them to answer.
        requests.answered();
    }

    @Test
    public void showsTheDetailsVideosCastAndSimilarShows() throws Exception {
        TVShowDetailActivity activity = open(201, "Harborview Nights");
        waitForName(activity, "Harborview Nights");
        assertEquals("Harborview Nights", activity.binding.collapsingToolbar.getTitle().toString());
        assertEquals("A made-up series: Harborview Nights.", activity.binding.moviedes.getText().toString());
        assertEquals("6.1/10", activity.binding.moviestar.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.videosList.getVisibility());
        // tapEachVideo taps every video row and returns the address of each started intent, one
        // per video, in row order.
        assertEquals(Arrays.asList("vnd.youtube:tv201v0", "vnd.youtube:tv201v1"),
                tapEachVideo(activity, activity.binding.videosList));
        assertEquals(View.VISIBLE, activity.binding.castList.getVisibility());
        assertEquals(Arrays.asList("Ada Marsh", "Tom Kell"), texts(activity.binding.castList, R.id.cName));
        assertEquals(View.VISIBLE, activity.binding.similarList.getVisibility());
        assertEquals(Arrays.asList("Outpost Juniper", "Windmill Street", "Silver Acre"),
                texts(activity.binding.similarList, R.id.similarT));
    }

    @Test
    public void tappingASimilarShowReloadsTheScreenWithIt() throws Exception {
        TVShowDetailActivity activity = open(201, "Harborview Nights");
        waitForName(activity, "Harborview Nights");
        assertTrue(row(activity.binding.similarList, 0).performClick());
        waitForName(activity, "Outpost Juniper");
        // No started activity means the similar show replaced the current one on the same screen.
        assertNull("the same screen shows it", shadowOf(activity).getNextStartedActivity());
        // Show 204 has no videos in the stub data, so the section left visible by 201 must now be
        // hidden.
        assertEquals(View.GONE, activity.binding.videosList.getVisibility());
        assertEquals(Arrays.asList("Tess Morrow", "Ned Arlo"), texts(activity.binding.castList, R.id.cName));
        assertEquals(Arrays.asList("Signal Fires", "The Lamplighters", "Tidewater County", "Harborview Nights"),
                texts(activity.binding.similarList, R.id.similarT));

        // And back to the first show through its own similar list.
        assertTrue(row(activity.binding.similarList, 3).performClick());
        // In 204's similar list, row 3 is Harborview Nights. Returning to it shows the videos
        // section again, so a reload resets visibility in both directions.
        waitForName(activity, "Harborview Nights");
        assertEquals(View.VISIBLE, activity.binding.videosList.getVisibility());
        assertEquals(Arrays.asList("vnd.youtube:tv201v0", "vnd.youtube:tv201v1"),
                tapEachVideo(activity, activity.binding.videosList));
    }

    @Test
    public void aShowWithNoVideosCastOrSimilarShowsHidesThoseSections() throws Exception {
        TVShowDetailActivity activity = open(226, "Polar Courier");
        waitForName(activity, "Polar Courier");
        // The screen sends three requests even when every section turns out empty.
        assertEquals(3, requests.total());
        assertEquals(View.GONE, activity.binding.videosTitle.getVisibility());
        assertEquals(View.GONE, activity.binding.castTitle.getVisibility());
        assertEquals(View.GONE, activity.binding.similarTitle.getVisibility());
    }

    @Test
    public void theDownloadButtonSearchesTorrentsForTheName() throws Exception {
        TVShowDetailActivity activity = open(201, "Harborview Nights");
        waitForName(activity, "Harborview Nights");
        assertTrue(activity.binding.btnDown.performClick());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SearchResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Harborview Nights", started.getStringExtra("name"));
    }

    @Test
    public void moreRevealsTheRestOfTheDetails() throws Exception {
        TVShowDetailActivity activity = open(201, "Harborview Nights");
        waitForName(activity, "Harborview Nights");
        assertEquals(View.GONE, activity.binding.movieRdateTxt.getVisibility());
        assertTrue(activity.binding.more.performClick());
        // The tap does not fill the fields at once, so the test runs the looper until the date
        // field becomes visible.
        Wait.until("the rest is shown", () -> activity.binding.movieRdateTxt.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.more.getVisibility());
        assertEquals("Jan 01,2015", activity.binding.movieRdateTxt.getText().toString());
        assertEquals("45 mins", activity.binding.movieTimeTxt.getText().toString());
        assertEquals("Ended", activity.binding.movieStatusTxt.getText().toString());
        // The list with a single country still ends with ", ".
        assertEquals("GB, ", activity.binding.movieCountryTxt.getText().toString());
        assertEquals("Channel North, ", activity.binding.movieProdTxt.getText().toString());
    }

    @Test
    public void anUnknownShowLeavesAWorkingScreen() throws Exception {
        // The stub answers 404 for 999, so no name ever appears to wait for; only the answered
        // requests are awaited.
        TVShowDetailActivity activity = open(999, "Nowhere");
        requests.answered();
        assertEquals(3, requests.total());
        assertEquals(View.GONE, activity.binding.scroll.getVisibility());
        // Even with the details missing, the toolbar's back still finishes the activity.
        tapBack(activity.binding.toolbar);
        assertTrue(activity.isFinishing());
    }
}
