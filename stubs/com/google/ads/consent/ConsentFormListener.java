// Stand-in for Google's consent SDK: told when the consent form loads, fails, opens and closes.
package com.google.ads.consent;

public interface ConsentFormListener
{
    void a();

    void a(String errorDescription);

    void b();

    void a(ConsentStatus consentStatus, Boolean userPrefersAdFree);
}
