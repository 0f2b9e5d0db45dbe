/*
 * Shows no layout of its own: it starts the Mobile Ads SDK, then on each start asks the consent
 * library for the user's status and either loads and shows a consent form or moves on. Every
 * callback path (status known, update failed, form error, form closed) ends in openMainActivity,
 * which replaces this screen with the main menu. The form is kept in a field so the load callback
 * can show it once loading finishes.
 */
package com.apps.evjenth.roadsigns;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.apps.evjenth.roadsigns.main.MainActivity;
import com.evjenth.apps.roadsignsbrazil.R;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.MobileAds;

import java.net.MalformedURLException;
import java.net.URL;

public class SplashActivity extends AppCompatActivity {

    /**
     * Set only inside the status callback and shown by dismissConsentForm once it has loaded.
     */
    public ConsentForm consentForm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize the Mobile Ads SDK.
        String id = getResources().getString(R.string.appID);
        // Runs in onCreate, so the SDK is set up before the consent request made in onStart.
        MobileAds.initialize(this, id);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this activity asks for the consent status again.
        requestConsent();
    }


    /** Requests the user's consent status and shows the consent form when needed. */
    public void requestConsent() {
        final ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-0000000000000000"};
        // Only an UNKNOWN status from a user who may be in the EEA brings up the form; any other
        // status, or a failed update, goes straight to the main activity.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                if(consentInformation.isRequestLocationInEeaOrUnknown() && consentStatus == ConsentStatus.UNKNOWN){
                    URL privacyPolicyUrl = null;
                    try {
                        privacyPolicyUrl = new URL(getResources().getString(R.string.privacy_policy_url));
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    // Both personalized and non-personalized choices are offered. The load() call
                    // below returns before the form is ready, so the form only appears from
                    // onConsentFormLoaded.
                    consentForm = new ConsentForm.Builder(SplashActivity.this, privacyPolicyUrl)
                            .withListener(new ConsentFormListener() {
                                @Override
                                public void onConsentFormLoaded() {
                                    // Despite its name, this method shows the form now that
                                    // loading has finished.
                                    dismissConsentForm();
                                }

                                @Override
                                public void onConsentFormError(String errorDescription) {
                                    // Consent form error.
                                    openMainActivity();
                                }

                                @Override
                                public void onConsentFormOpened() {
                                }

                                @Override
                                public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                    // Consent form closed
                                    ConsentInformation.getInstance(SplashActivity.this).setConsentStatus(consentStatus);
                                    // Reached whatever option the user picked, after that choice
                                    // has been saved with the consent library.
                                    openMainActivity();
                                }
                            })
                            .withPersonalizedAdsOption()
                            .withNonPersonalizedAdsOption()
                            .build();
                    consentForm.load();
                } else {
                    openMainActivity();
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                openMainActivity();
            }
        });
    }

    public void dismissConsentForm() {
        // The form is shown from the load callback, so by then the activity window may no longer
        // be valid. In that case the form never appears and this screen stays as it is.
        try {
            consentForm.show();
        } catch (WindowManager.BadTokenException e) {
            // Ignored when the activity window is no longer valid
        }
    }

    public void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish() takes the splash screen off the back stack, so Back in the main menu does not
        // return here.
        finish();
    }

}
