package app.ads;

import android.content.Context;

import b.c.b.b.a.h;

import com.google.ads.mediation.admob.AdMobAdapter;

@SuppressWarnings("ALL")
public class InterstitialAd extends AdRequestFactory
{

    public h interstitial;
    public Context context;

    public InterstitialAd(String adUnitId, Context context)
    {
        this.context = context;
        interstitial = new h(context);
        interstitial.a(adUnitId);
        // Reloads in the listener callback so a new ad is requested each time that callback fires.
        interstitial.a(new b.c.b.b.a.b_2()
        {
            @Override
            public void a()
            {
                loadAndShow();
            }
        });
        // Starts the first load straight away on construction.
        loadAndShow();
    }

    public final void loadAndShow()
    {
        b.c.b.b.a.d_2.a_2 builder = new b.c.b.b.a.d_2.a_2();
        builder.a(AdMobAdapter.class,buildAdBundle(context));
        b.c.b.b.a.d_2 request = builder.a();
        interstitial.a_5.a(request.a);
    }

    public boolean tryShow()
    {
        // Shows only when the check passes; otherwise the caller gets false and nothing is shown.
        if (interstitial.a_5.b())
        {
            interstitial.a_5.c();
            return true;
        }
        return false;
    }
}
