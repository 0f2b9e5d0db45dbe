// Stand-in for Google's consent SDK: keeps the consent status in the app's SharedPreferences.
// There is no consent server, so the user's location is unknown and the stored status is the answer.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation
{
    public final SharedPreferences preferences;

    public ConsentInformation(Context context)
    {
        preferences = context.getSharedPreferences("ads_consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context)
    {
        return new ConsentInformation(context.getApplicationContext());
    }

    public ConsentStatus getConsentStatus()
    {
        return ConsentStatus.valueOf(preferences.getString("status", ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus status)
    {
        preferences.edit().putString("status", status.name()).apply();
    }

    /** Whether the user may be in the EEA; with an unknown location that must be assumed. */
    public boolean isRequestLocationInEeaOrUnknown()
    {
        return true;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener)
    {
        if (publisherIds == null || publisherIds.length == 0)
        {
            listener.onFailedToUpdateConsentInfo("No publisher id given");
            return;
        }
        // Answers at once from storage; the SDK queries a server and calls back later.
        listener.onConsentInfoUpdated(getConsentStatus());
    }
}
