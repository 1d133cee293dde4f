package com.torratro.downloder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.support.v7.widget.RecyclerView;

import com.torratro.downloder.jpa.Constants;
import com.torratro.downloder.settings.SettingsActivity;

import org.acra.ACRA;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StubServers;

/**
 * The movie lists' menu, and the settings screen it opens: the screen keeps what is typed into
 * it, gives the public default for what was never changed, and the app's next start reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private String torrentSite;

    // Constants.Url2 is static and outlives a test: leave it as it was found.
    @Before
    public void keepTorrentSite() {
        torrentSite = Constants.Url2;
    }

    @After
    public void restoreTorrentSite() {
        Constants.Url2 = torrentSite;
    }

    @Test
    public void theMovieListsMenuOpensSearchShareRateAndSettings() throws Exception {
        // The movie lists load as soon as they show: from the stand-ins, not the public address.
        StubServers.start(app);
        MovieActivity activity = Robolectric.buildActivity(MovieActivity.class,
                new Intent(app, MovieActivity.class).putExtra("isMovie", true)).setup().get();
        RecyclerView upcoming = activity.findViewById(R.id.upcommingMovieList);
        Wait.until("the first list loads", () -> upcoming.getAdapter().getItemCount() > 0);

        shadowOf(activity).clickMenuItem(R.id.search);
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchableActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("isMovie", false));

        shadowOf(activity).clickMenuItem(R.id.share);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.torratro.downloder"));

        shadowOf(activity).clickMenuItem(R.id.Rate);
        assertEquals("market://details?id=com.torratro.downloder",
                shadowOf(activity).getNextStartedActivity().getData().toString());

        shadowOf(activity).clickMenuItem(R.id.settings_menu);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the settings item started nothing", started);
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void keepsWhatIsTypedAndTheNextStartUsesIt() {
        String typed = "http://127.0.0.1:1/typed-torrent-site";
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        @SuppressWarnings("deprecation")
        EditTextPreference torrentUrl =
                (EditTextPreference) activity.findPreference(SettingsActivity.TORRENT_URL);

        // As a person would: tap the setting in the list, type into its dialog, press OK.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity.getListView()).clickFirstItemContainingText("Torrent site address");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) torrentUrl.getDialog();
        assertNotNull("tapping the setting showed no dialog", dialog);
        assertEquals("https://idope.se", torrentUrl.getEditText().getText().toString());
        torrentUrl.getEditText().setText(typed);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(typed, SettingsActivity.get(app, SettingsActivity.TORRENT_URL));
        // The others keep their public defaults.
        assertEquals("https://api.themoviedb.org/3/", SettingsActivity.get(app, SettingsActivity.API_URL));

        // The torrent site address applies from the app's next start.
        app.onCreate();
        assertEquals(typed, Constants.Url2);
    }

    @Test
    public void crashReportingIsOnAfterStart() {
        assertTrue(ACRA.isInitialised());
        assertSame(ACRA.getErrorReporter(), Thread.getDefaultUncaughtExceptionHandler());
    }
}
