// Stand-in for the Google Mobile Ads SDK's interstitial ad. With no ad network, a load always
// succeeds, and showing logs the ad, uses it up and closes it at once.
package b.c.b.b.a;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class h
{
    public final Ad a_5 = new Ad();
    public String adUnitId;
    public b_2 listener;

    public h(Context context)
    {
    }

    public void a(String adUnitId)
    {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 listener)
    {
        this.listener = listener;
    }

    public class Ad
    {
        /** The extras of the loaded ad's request; null when no ad is loaded. */
        public Bundle loaded;

        public void a(Bundle requestExtras)
        {
            loaded = requestExtras;
        }

        public boolean b()
        {
            return loaded != null;
        }

        public void c()
        {
            if (loaded == null)
            {
                return;
            }
            Log.i("Ads", "Interstitial " + adUnitId + " shown"
                    + (d_2.nonPersonalized(loaded) ? " (non-personalized)" : ""));
            loaded = null;
            if (listener != null)
            {
                listener.a();
            }
        }
    }
}
