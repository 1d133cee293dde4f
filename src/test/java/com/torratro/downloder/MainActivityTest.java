/*
 * Starts MainActivity under Robolectric, each test with its own intent, clicks its buttons and
 * reads the intent each click started from the activity's shadow. Without an extra the link and
 * Download button stay hidden; with MAGNET under "url" or "result" both show and Download starts a
 * view intent for the link.
 */
package com.torratro.downloder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher: its three buttons lead to the movie lists, the TV show lists and the torrent
 * search, and a magnet link handed in is shown with a Download button that hands it on.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A magnet link compared as given: the screen has to show this same text and hand on Uri.parse
     * of it.
     */
    private static final String MAGNET =
            "magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567&dn=Some+Movie+2019";

    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static Intent click(MainActivity activity, int button) {
        View view = activity.findViewById(button);
        // performClick runs a listener even on a hidden view, so the button's visibility is
        // checked first.
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
        // Takes the next started intent off the shadow's queue, so later clicks in one test each
        // read their own.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("clicking started nothing", started);
        return started;
    }

    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        Intent movies = click(activity, R.id.btnMovies);
        assertEquals(MovieActivity.class.getName(), movies.getComponent().getClassName());
        assertTrue(movies.getBooleanExtra("isMovie", false));

        Intent tvShows = click(activity, R.id.btnTvShows);
        assertEquals(MovieActivity.class.getName(), tvShows.getComponent().getClassName());
        // The next line reads with a default of true, so a missing extra would fail it too;
        // hasExtra says so outright.
        assertTrue(tvShows.hasExtra("isMovie"));
        assertFalse(tvShows.getBooleanExtra("isMovie", true));

        Intent search = click(activity, R.id.btnTorrent);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
    }

    @Test
    public void withoutALinkNeitherLinkNorDownloadShow() {
        MainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        assertEquals(View.GONE, activity.findViewById(R.id.tvMagnet).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnDownload).getVisibility());
    }

    @Test
    public void aLinkInUrlIsShownAndDownloadOpensIt() {
        checkLinkIsShownAndOpened("url");
    }

    @Test
    public void aLinkInResultIsShownAndDownloadOpensIt() {
        checkLinkIsShownAndOpened("result");
    }

    /**
     * Both keys go through the same checks; the link is put under the key given.
     */
    private void checkLinkIsShownAndOpened(String extra) {
        MainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(extra, MAGNET));
        TextView link = activity.findViewById(R.id.tvMagnet);
        assertEquals(View.VISIBLE, link.getVisibility());
        assertEquals(MAGNET, link.getText().toString());

        Intent started = click(activity, R.id.btnDownload);
        // ACTION_VIEW with the link as data, leaving which app handles it to Android.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(MAGNET), started.getData());
    }
}
