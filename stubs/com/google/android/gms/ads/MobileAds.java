/*
 * initialize does nothing here, unlike the real SDK.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's entry point: the real SDK is a remote ad service that is not rebuilt
 * here, so initialising it does nothing.
 */
public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
