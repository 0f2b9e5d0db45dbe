/*
 * Tests the list of other editions. Tapping the second entry opens the store dialog for that
 * country. YES sends a VIEW intent for its store page to the store app, and NO closes the dialog
 * without starting anything.
 */
package com.apps.evjenth.roadsigns.othercountries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.evjenth.apps.roadsignsbrazil.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OtherCountriesTest
{
    private OtherCountries countries;
    private AlertDialog dialog;

    @Before
    public void tapTheSecondCountry()
    {
        countries = Robolectric.buildActivity(OtherCountries.class).setup().get();
        ListView list = countries.findViewById(R.id.other_countries_list);
        assertEquals("Sweden", list.getAdapter().getItem(1));
        // performItemClick with a null view still calls the list's item listener with position 1
        // and id 1.
        list.performItemClick(null, 1, 1);
        // The dialog fragment is shown through a fragment transaction, which runs only once the
        // main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void yesOpensThatEditionInTheStore()
    {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(countries).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store URI comes from the dialog's URI argument, so this checks that the Sweden entry
        // is paired with its own edition's id.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.apps.roadsignssweden", intent.getDataString());
        assertEquals("com.android.vending", intent.getPackage());
    }

    @Test
    public void noSendsNothing()
    {
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(countries).getNextStartedActivity());
    }
}
