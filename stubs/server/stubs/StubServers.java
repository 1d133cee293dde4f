package stubs;

import android.app.Application;
import android.preference.PreferenceManager;

import com.torratro.downloder.settings.SettingsActivity;

import java.io.IOException;

/**
 * Starts the stand-ins for the three outside services on this machine, once, points the app's
 * settings at them and starts the app's settings anew, as its next start would.
 */
public class StubServers {

    private static String movieDb, torrentSite, suggestions;

    public static void start(Application app) throws IOException {
        if (movieDb == null) {
            movieDb = MovieDbStub.start();
            torrentSite = TorrentSiteStub.start();
            suggestions = SuggestStub.start();
        }
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(SettingsActivity.API_URL, movieDb)
                .putString(SettingsActivity.TORRENT_URL, torrentSite)
                .putString(SettingsActivity.SUGGEST_URL, suggestions)
                .commit();
        app.onCreate();
    }
}
