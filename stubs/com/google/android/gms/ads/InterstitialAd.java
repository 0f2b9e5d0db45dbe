// Stand-in for the Google Mobile Ads SDK's interstitial ad. With no ad network, a load always
// succeeds, and showing logs the ad, uses it up and closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd
{
    public String adUnitId;
    public AdListener adListener;
    /** The request of the loaded ad; null when no ad is loaded. */
    public AdRequest loaded;

    public InterstitialAd(Context context)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener)
    {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request)
    {
        // Loads at once; the SDK's isLoaded is false until a network answers.
        loaded = request;
    }

    public boolean isLoaded()
    {
        return loaded != null;
    }

    public void show()
    {
        if (loaded == null)
        {
            return;
        }
        Log.i("Ads", "Interstitial " + adUnitId + " shown"
                + (loaded.isNonPersonalized() ? " (non-personalized)" : ""));
        loaded = null;
        if (adListener != null)
        {
            adListener.onAdClosed();
        }
    }
}
