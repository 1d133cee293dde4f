package com.torratro.downloder;

import android.content.Context;

/**
 * The screens' handle on ads. The ad service is not part of this build, so the one shared
 * instance loads and shows nothing.
 */
public class AdsClass {

    private static AdsClass instance;

    private AdsClass() {
    }

    public static AdsClass getInstance(Context context, boolean load) {
        if (instance == null) {
            instance = new AdsClass();
        }
        return instance;
    }
}
