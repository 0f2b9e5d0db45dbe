/*
 * Tests the splash start-up and the ad consent flag. On a first start the consent form is shown;
 * with a stored choice it is skipped. Either way the splash starts MainActivity and finishes. The
 * ad bundle carries npa only for non-personalized consent.
 */
package com.apps.evjenth.roadsigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import app.ads.AdRequestFactory;

import com.apps.evjenth.roadsigns.main.MainActivity;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartAsksForConsentAndTheChoiceOpensTheMenu()
    {
        // setup() takes the activity through create, start and resume and makes it visible, so
        // anything the splash shows on start is already up here.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // In this consent form the negative button is the non-personalized choice; idling the main
        // looper then runs any work the choice posted, such as starting the menu.
        form.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aStoredChoiceGoesStraightToTheMenu()
    {
        // A status stored before the splash starts is what lets it skip the form.
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.PERSONALIZED);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adRequestsAreNonPersonalizedOnlyWithThatConsent()
    {
        // The empty anonymous subclass lets the test call buildAdBundle directly, with no ad view
        // or activity.
        AdRequestFactory factory = new AdRequestFactory() {};
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        // An npa extra of "1" asks the ads library for non-personalized ads; with personalized
        // consent the key is left out altogether.
        assertEquals("1", factory.buildAdBundle(app).getString("npa"));
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.PERSONALIZED);
        assertFalse(factory.buildAdBundle(app).containsKey("npa"));
    }
}
