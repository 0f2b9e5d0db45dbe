// Stand-in for the Google Mobile Ads SDK's entry point. It only logs the app id: no ad network is
// reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds
{
    public static void initialize(Context context, String appId)
    {
        Log.i("Ads", "Mobile Ads initialized for " + appId);
    }
}
