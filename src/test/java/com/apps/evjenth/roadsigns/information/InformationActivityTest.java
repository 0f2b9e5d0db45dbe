/*
 * Tests the information screen. Its statistics text is built from the two answer counters in
 * USER_PREFERENCES, and its button reopens the consent form and stores the choice made there.
 */
package com.apps.evjenth.roadsigns.information;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.evjenth.apps.roadsignsbrazil.R;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest
{
    /**
     * Builds a new activity on each call, so the text reflects the preferences as they stand at
     * that moment.
     */
    private String statistics()
    {
        InformationActivity information = Robolectric.buildActivity(InformationActivity.class).setup().get();
        return ((TextView) information.findViewById(R.id.statistics)).getText().toString();
    }

    @Test
    public void statisticsShowTheStoredCountsOrZeros()
    {
        // With nothing stored, both counts read 0 and the score is still shown as 0.00%.
        assertEquals("Questions answered: 0\nCorrect answers: 0\nScore: 0.00%", statistics());
        RuntimeEnvironment.getApplication().getSharedPreferences("USER_PREFERENCES", 0).edit()
                .putInt("TOTAL_ANSWERS", 8).putInt("TOTAL_CORRECT_ANSWERS", 7).commit();
        // The score is correct over total as a percentage with two decimals: 7 / 8 = 0.875, shown
        // as 87.50%.
        assertEquals("Questions answered: 8\nCorrect answers: 7\nScore: 87.50%", statistics());
    }

    @Test
    public void theButtonReopensTheConsentFormAndStoresTheChoice()
    {
        InformationActivity information = Robolectric.buildActivity(InformationActivity.class).setup().get();
        information.findViewById(R.id.change_consent).performClick();
        // In the consent form the positive button is the personalized choice; idling the looper
        // lets the close callback store it and show the toast.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(information).getConsentStatus());
        assertEquals("updated", ShadowToast.getTextOfLatestToast());
    }
}
