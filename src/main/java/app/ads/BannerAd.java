/*
 * Requests a banner ad into an AdView already in the activity's layout as soon as it is
 * constructed, adding the consent extras from the parent class.
 */
package app.ads;

import android.app.Activity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

@SuppressWarnings("ALL")
public class BannerAd extends AdRequestFactory
{
    public BannerAd(Activity activity, int adViewId)
    {
        //Load the banner to the bottom of the screen
        AdView adView = activity.findViewById(adViewId);
        AdRequest.Builder builder = new AdRequest.Builder();
        // Registering the bundle under AdMobAdapter passes npa=1 to that network when consent is
        // non-personalized.
        builder.addNetworkExtrasBundle(AdMobAdapter.class,buildAdBundle(activity));
        AdRequest request = builder.build();
        // The layout must already hold a view with adViewId by the time this constructor runs.
        adView.loadAd(request);
    }
}
