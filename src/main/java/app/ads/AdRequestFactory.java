/*
 * Builds the extras bundle that the ad subclasses attach to their requests, based on the consent
 * status stored for the app.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

@SuppressWarnings("ALL")
public abstract class AdRequestFactory
{

    public Bundle buildAdBundle(Context context)
    {
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        ConsentStatus consentStatus = consentInformation.getConsentStatus();
        Bundle extras = new Bundle();
        // Only the non-personalized status adds npa=1. Any other status, including unknown,
        // returns an empty bundle.
        if(consentStatus==ConsentStatus.NON_PERSONALIZED)
        {
            extras.putString("npa","1");
        }
        return extras;
    }
}
