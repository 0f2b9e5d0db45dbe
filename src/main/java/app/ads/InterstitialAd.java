/*
 * Wraps an interstitial ad that starts loading when constructed and requests a new one each time
 * the user closes it. Callers show it through tryShow, which does nothing unless an ad has
 * finished loading.
 */
package app.ads;

import android.content.Context;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

@SuppressWarnings("ALL")
public class InterstitialAd extends AdRequestFactory
{

    public com.google.android.gms.ads.InterstitialAd interstitial;
    public Context context;

    public InterstitialAd(String adUnitId, Context context)
    {
        this.context = context;
        interstitial = new com.google.android.gms.ads.InterstitialAd(context);
        interstitial.setAdUnitId(adUnitId);
        interstitial.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                // Requesting the next ad on close lets later tryShow calls succeed.
                loadAndShow();
            }
        });
        loadAndShow();
    }

    /**
     * Only requests an ad with the current consent extras. It never shows one.
     */
    public final void loadAndShow()
    {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class,buildAdBundle(context));
        AdRequest request = builder.build();
        interstitial.loadAd(request);
    }

    public boolean tryShow()
    {
        // Returns false while a request is still loading or did not load, so callers can carry on
        // without an ad.
        if (interstitial.isLoaded())
        {
            interstitial.show();
            return true;
        }
        return false;
    }
}
