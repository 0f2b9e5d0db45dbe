/*
 * Displays quiz statistics read from the "USER_PREFERENCES" shared preferences and lets the user
 * reopen the ad consent form. onCreate builds a three-line text with the answered count, the
 * correct count and a percentage score. onClick builds and loads a new consent form; its load
 * callback shows the form through dismissConsentForm, and its close callback stores the chosen
 * status. Errors and updates are reported with toasts.
 */
package com.apps.evjenth.roadsigns.information;

import androidx.appcompat.app.AppCompatActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import app.util.Helpers;

import com.evjenth.apps.roadsignsbrazil.R;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

public class InformationActivity extends AppCompatActivity {


    /**
     * Replaced on every onClick, so only the most recently built form is the one shown.
     */
    public ConsentForm consentForm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        TextView textView = (TextView)findViewById(R.id.statistics);

        SharedPreferences sharedPreferences = getSharedPreferences("USER_PREFERENCES", MODE_PRIVATE);
        // Both counters default to 0 when nothing has been saved yet, and the score check below
        // relies on that.
        int total_answers = sharedPreferences.getInt("TOTAL_ANSWERS", 0);
        int total_correct = sharedPreferences.getInt("TOTAL_CORRECT_ANSWERS", 0);

        String stats = "";
        stats = Helpers.startBuilder(stats).append(getString(R.string.num_questions_answered)).append(" ").append(total_answers).append("\n").toString();
        stats = Helpers.startBuilder(stats).append(getString(R.string.num_questions_correct)).append(" ").append(total_correct).append("\n").toString();

        float score;
        // With no answers, 0 * 100 / 0 would be NaN in float arithmetic, so the score is fixed at
        // 0.00 instead.
        if(total_answers == 0){
            score = 0.f;
        }else{
            // Multiplying by 100.f first makes this a float division. For example, 6 correct out
            // of 8 gives 600 / 8 = 75.0, shown as "75.00%".
            score = (total_correct * 100.f) / total_answers;
        }
        // Locale.US keeps a period as the decimal separator whatever the device language is.
        stats += "Score: " + String.format(Locale.US, "%.2f", score) + "%";

        textView.setText(stats);

    }

    /**
     * Has the signature of a click handler; the View argument is not used.
     */
    public void onClick(View v){
        URL privacyPolicyUrl = null;
        try {
            privacyPolicyUrl = new URL(getResources().getString(R.string.privacy_policy_url));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        consentForm = new ConsentForm.Builder(this, privacyPolicyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        dismissConsentForm();
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // Consent form error.
                        Toast.makeText(InformationActivity.this, "Could not load", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onConsentFormOpened() {
                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Consent form closed
                        ConsentInformation consentInformation = ConsentInformation.getInstance(InformationActivity.this);
                        // Saves the user's new choice with the consent library before confirming
                        // it with a toast.
                        consentInformation.setConsentStatus(consentStatus);
                        Toast.makeText(InformationActivity.this, "updated", Toast.LENGTH_LONG).show();
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        consentForm.load();
    }

    public void dismissConsentForm() {
        try {
            // If the window is gone when loading finishes, show() throws and no form appears; the
            // catch also stops that exception from crashing the app.
            consentForm.show();
        } catch (WindowManager.BadTokenException e) {
            // Ignored when the activity window is no longer valid
        }
    }

}
