package com.torratro.downloder.settings;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.torratro.downloder.R;

/**
 * The addresses of the services the app reads, and the movie database's API key. Each setting
 * defaults to the public value written in res/xml/settings.xml.
 */
public class SettingsActivity extends PreferenceActivity {

    public static final String API_URL = "api_url";
    public static final String API_KEY = "api_key";
    public static final String TORRENT_URL = "torrent_url";
    public static final String SUGGEST_URL = "suggest_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }

    /**
     * The stored value of a setting, or its default when it was never changed.
     */
    public static String get(Context context, String key) {
        PreferenceManager.setDefaultValues(context, R.xml.settings, false);
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
