/*
 * Opens MovieDetailActivity under Robolectric with a movie given as id and title only, then reads
 * the screen through activity.binding once waitForTitle sees the title shown and the requests
 * answered. StubServers.start and a new Requests object precede each test, so requests.total gives
 * how many requests a screen sent. Taps go through performClick, the intents started are read from
 * the activity's shadow, and Screen's helpers read row texts, tap each video and tap the toolbar's
 * back arrow.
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
 * Job 4: MovieDetailActivity shows a movie's details, videos (a tap plays one on YouTube), cast
 * and similar titles (a tap reloads the screen with that title), "more" and the download button.
 * In the stand-in, 101 "The Clockwork Harbor" has two videos, two cast members and three similar
 * titles; 128 "The Kestrel Protocol" has none of them.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailTest {

    private Requests requests;

    @Before
    public void startStubs() throws Exception {
        stubs.StubServers.start(RuntimeEnvironment.getApplication());
        requests = Requests.follow();
    }

    /** Opens the screen as the lists do: the movie as Gson JSON in the "movie" extra. */
    private static MovieDetailActivity open(int id, String title) {
        // Only id and title are given; every other value the tests check has to come from the
        // screen's own requests.
        JsonObject movie = new JsonObject();
        movie.addProperty("id", id);
        movie.addProperty("title", title);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailActivity.class)
                .putExtra("movie", movie.toString());
        return Robolectric.buildActivity(MovieDetailActivity.class, intent).setup().get();
    }

    /** Waits until the screen shows a title and every request it sent for it called back. */
    private void waitForTitle(MovieDetailActivity activity, String title) throws InterruptedException {
        // Both the title and a visible scroll view, since an unknown id leaves the scroll view
        // GONE; after a similar title is tapped the old title no longer matches, so this also
        // waits out the reload.
        Wait.until("the screen shows " + title,
                () -> title.equals(activity.binding.movieNm.getText().toString())
                        && activity.binding.scroll.getVisibility() == View.VISIBLE);
        // Waits for the answers too, so counts and lists read afterwards are final and not
        // mid-load.
        requests.answered();
    }

    @Test
    public void showsTheDetailsVideosCastAndSimilarTitles() throws Exception {
        MovieDetailActivity activity = open(101, "The Clockwork Harbor");
        waitForTitle(activity, "The Clockwork Harbor");
        assertEquals("The Clockwork Harbor", activity.binding.collapsingToolbar.getTitle().toString());
        assertEquals("A made-up film: The Clockwork Harbor.", activity.binding.moviedes.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.videosList.getVisibility());
        assertEquals(2, activity.binding.videosList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.binding.castList.getVisibility());
        assertEquals(Arrays.asList("Ivo Brand", "Ada Marsh"), texts(activity.binding.castList, R.id.cName));
        assertEquals(View.VISIBLE, activity.binding.similarList.getVisibility());
        assertEquals(Arrays.asList("The Kestrel Protocol", "Marigold Run", "Iron Meridian"),
                texts(activity.binding.similarList, R.id.similarT));
    }

    @Test
    public void tappingAVideoPlaysItOnYouTube() throws Exception {
        MovieDetailActivity activity = open(101, "The Clockwork Harbor");
        waitForTitle(activity, "The Clockwork Harbor");
        // Each tap gives a view intent whose data is "vnd.youtube:" plus the video key, one per
        // video in list order.
        assertEquals(Arrays.asList("vnd.youtube:mv101v0", "vnd.youtube:mv101v1"),
                tapEachVideo(activity, activity.binding.videosList));
        // The play button on the thumbnail does the same.
        assertTrue(row(activity.binding.videosList, 0).findViewById(R.id.btnPlay).performClick());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("vnd.youtube:mv101v0", started.getDataString());
    }

    @Test
    public void tappingASimilarTitleReloadsTheScreenWithIt() throws Exception {
        MovieDetailActivity activity = open(101, "The Clockwork Harbor");
        waitForTitle(activity, "The Clockwork Harbor");
        // Row 1 of the similar list is "Marigold Run", second in the order checked by the first
        // test.
        assertTrue(row(activity.binding.similarList, 1).performClick());
        waitForTitle(activity, "Marigold Run");
        assertNull("the same screen shows it", shadowOf(activity).getNextStartedActivity());
        assertEquals(Arrays.asList("vnd.youtube:mv119v0", "vnd.youtube:mv119v1"),
                tapEachVideo(activity, activity.binding.videosList));
        // 119 has no cast and no similar titles, so the sections of 101 are hidden.
        assertEquals(View.GONE, activity.binding.castList.getVisibility());
        assertEquals(View.GONE, activity.binding.similarList.getVisibility());

        // The download button then searches for the title shown.
        assertTrue(activity.binding.btnDown.performClick());
        // The name extra follows the reloaded title, not the one the screen was opened with.
        assertEquals("Marigold Run", shadowOf(activity).getNextStartedActivity().getStringExtra("name"));
    }

    @Test
    public void aMovieWithNoVideosCastOrSimilarTitlesHidesThoseSections() throws Exception {
        MovieDetailActivity activity = open(128, "The Kestrel Protocol");
        waitForTitle(activity, "The Kestrel Protocol");
        // Three requests even with nothing to list, the same number an unknown id sends below.
        assertEquals(3, requests.total());
        assertEquals(View.GONE, activity.binding.videosTitle.getVisibility());
        assertEquals(View.GONE, activity.binding.castTitle.getVisibility());
        // The section titles, not only their lists, are hidden.
        assertEquals(View.GONE, activity.binding.similarTitle.getVisibility());
    }

    @Test
    public void theDownloadButtonSearchesTorrentsForTheTitle() throws Exception {
        MovieDetailActivity activity = open(101, "The Clockwork Harbor");
        waitForTitle(activity, "The Clockwork Harbor");
        assertTrue(activity.binding.btnDown.performClick());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SearchResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("The Clockwork Harbor", started.getStringExtra("name"));
    }

    @Test
    public void moreRevealsTheRestOfTheDetails() throws Exception {
        MovieDetailActivity activity = open(101, "The Clockwork Harbor");
        waitForTitle(activity, "The Clockwork Harbor");
        assertEquals(View.GONE, activity.binding.movieRdateTxt.getVisibility());

        assertTrue(activity.binding.more.performClick());
        Wait.until("the rest is shown", () -> activity.binding.movieRdateTxt.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.more.getVisibility());
        // The date reads month, two-digit day, comma and year with no space, and the runtime in
        // hours and minutes.
        assertEquals("Jan 01,2016", activity.binding.movieRdateTxt.getText().toString());
        assertEquals("1 hr 25 mins", activity.binding.movieTimeTxt.getText().toString());
        assertEquals("Released", activity.binding.movieStatusTxt.getText().toString());
        // Country and company names each end in ", ", the last one too, so the expected strings
        // keep the trailing separator.
        assertEquals("United Kingdom, New Zealand, ", activity.binding.movieCountryTxt.getText().toString());
        assertEquals("Kestrel Works, ", activity.binding.movieProdTxt.getText().toString());

        // A similar title shows collapsed again.
        assertTrue(row(activity.binding.similarList, 2).performClick());
        waitForTitle(activity, "Iron Meridian");
        assertEquals(View.GONE, activity.binding.movieRdateTxt.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.more.getVisibility());
    }

    @Test
    public void anUnknownMovieLeavesAWorkingScreen() throws Exception {
        // No waitForTitle here, since no title ever shows; answered alone waits for its three
        // requests.
        MovieDetailActivity activity = open(999, "Nowhere");
        requests.answered();
        assertEquals(3, requests.total());
        // Nothing of a title shows, not even an empty one, and the back arrow still closes it.
        assertEquals(View.GONE, activity.binding.scroll.getVisibility());
        // The toolbar's back arrow still has to finish the activity with nothing loaded.
        tapBack(activity.binding.toolbar);
        assertTrue(activity.isFinishing());
    }
}
