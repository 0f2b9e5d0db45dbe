// Stand-in for Google's consent SDK: told when the consent form loads, fails, opens and closes.
package com.google.ads.consent;

public interface ConsentFormListener
{
    void onConsentFormLoaded();

    void onConsentFormError(String errorDescription);

    void onConsentFormOpened();

    void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree);
}
