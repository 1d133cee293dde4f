package com.torratro.downloder;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.torratro.downloder.jpa.Constants;
import com.torratro.downloder.settings.SettingsActivity;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;

@ReportsCrashes
public class MainApplication extends MultiDexApplication {

    private static final String TAG = "MainApplication";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The base context must be attached before ACRA.init, so crash reporting starts before
        // onCreate runs.
        ACRA.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // ApiCall reads its settings through this context; the torrent site address applies from
        // the next start.
        ApiCall.init(this);
        Constants.Url2 = SettingsActivity.get(this, SettingsActivity.TORRENT_URL);
    }
}
