// Stand-in for Google's consent SDK: answers a consent status request.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener
{
    void a(ConsentStatus consentStatus);

    void a(String errorDescription);
}
