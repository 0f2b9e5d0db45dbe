// Stand-in for the Google Mobile Ads SDK's ad request and its builder.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest
{
    /** The network extras, a bundle for each adapter class name. */
    public final Bundle networkExtras;

    public AdRequest(Bundle networkExtras)
    {
        this.networkExtras = networkExtras;
    }

    /** Whether any adapter's extras ask for non-personalized ads (npa=1). */
    public boolean isNonPersonalized()
    {
        for (String adapter : networkExtras.keySet())
        {
            if ("1".equals(networkExtras.getBundle(adapter).getString("npa")))
            {
                return true;
            }
        }
        return false;
    }

    public static class Builder
    {
        public final Bundle networkExtras = new Bundle();

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras)
        {
            networkExtras.putBundle(adapter.getName(), extras);
            return this;
        }

        public AdRequest build()
        {
            return new AdRequest(networkExtras);
        }
    }
}
