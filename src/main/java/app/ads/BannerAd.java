package app.ads;

import android.app.Activity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

@SuppressWarnings("ALL")
public class BannerAd extends AdRequestFactory
{
    public BannerAd(Activity activity, int adViewId)
    {
        //Load the banner to the bottom of the screen
        AdView adView = activity.findViewById(adViewId);
        // Each banner builds one request carrying the consent extras for the AdMob adapter.
        b.c.b.b.a.d_2.a_2 builder = new b.c.b.b.a.d_2.a_2();
        builder.a(AdMobAdapter.class,buildAdBundle(activity));
        b.c.b.b.a.d_2 request = builder.a();
        // The view must exist in the activity's layout, otherwise this throws.
        adView.a(request);
    }
}
