package com.torratro.downloder;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import org.acra.ACRA;

public class MainApplication extends MultiDexApplication {

    private static final String TAG = "MainApplication";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The base context must be attached before ACRA.init, so crash reporting starts before
        // onCreate runs.
        ACRA.init(this);
    }
}
