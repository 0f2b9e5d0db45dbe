// Stand-in for Google's consent SDK: the consent form, shown as a plain dialog with the privacy
// policy and one button for each choice offered.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;

public class ConsentForm
{
    public final Builder builder;

    public ConsentForm(Builder builder)
    {
        this.builder = builder;
    }

    /** Loads the form: it fails without a privacy policy. */
    public void load()
    {
        if (builder.privacyPolicy == null)
        {
            builder.listener.onConsentFormError("No privacy policy URL");
            return;
        }
        // Here load reports success at once, with nothing fetched, whereas the real consent SDK
        // loads the form page before calling onConsentFormLoaded.
        builder.listener.onConsentFormLoaded();
    }

    /** Shows the form; a choice closes it with that status. */
    public void show()
    {
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context)
                .setTitle("Ad consent")
                .setMessage("How may ads use your data? Privacy policy: " + builder.privacyPolicy)
                .setCancelable(false);
        if (builder.personalized)
        {
            // The second argument is always false because this stub offers no ad-free choice; the
            // real SDK offers one through withAdFreeOption.
            dialog.setPositiveButton("Personalized ads",
                    (d, which) -> builder.listener.onConsentFormClosed(ConsentStatus.PERSONALIZED, false));
        }
        if (builder.nonPersonalized)
        {
            dialog.setNegativeButton("Non-personalized ads",
                    (d, which) -> builder.listener.onConsentFormClosed(ConsentStatus.NON_PERSONALIZED, false));
        }
        dialog.show();
        builder.listener.onConsentFormOpened();
    }

    public static class Builder
    {
        public final Context context;
        public final URL privacyPolicy;
        public ConsentFormListener listener;
        public boolean personalized;
        public boolean nonPersonalized;

        public Builder(Context context, URL privacyPolicy)
        {
            this.context = context;
            this.privacyPolicy = privacyPolicy;
        }

        public Builder withListener(ConsentFormListener listener)
        {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption()
        {
            personalized = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption()
        {
            nonPersonalized = true;
            return this;
        }

        public ConsentForm build()
        {
            return new ConsentForm(this);
        }
    }
}
