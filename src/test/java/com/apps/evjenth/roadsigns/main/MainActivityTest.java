/*
 * Tests the main menu and the rate dialog. The menu has four cards, each with a title and an
 * image, and a tap on a card's image or detail opens the matching screen. The rate dialog appears
 * on the third opening only, and its YES sends the store page to the store app.
 */
package com.apps.evjenth.roadsigns.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.Prefs;

import com.apps.evjenth.roadsigns.learn.LearnActivity;
import com.apps.evjenth.roadsigns.othercountries.OtherCountries;
import com.evjenth.apps.roadsignsbrazil.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Before
    public void forgetPreferencesOfEarlierTests()
    {
        // Prefs.preferences is static, so it outlives a single test, while Robolectric gives each
        // test new app storage. The field is cleared so that no preferences object from an earlier
        // test is left in it.
        Prefs.preferences = null;
    }

    @Test
    public void menuShowsFourCardsAndACardTapOpensItsScreen()
    {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu is reached as the first child of main_container rather than by an id.
        RecyclerView menu = (RecyclerView) ((ViewGroup) main.findViewById(R.id.main_container)).getChildAt(0);
        menu.measure(0, 0);
        // View holders exist only after measure and layout; a height of 2000 leaves room for all
        // four cards.
        menu.layout(0, 0, 480, 2000);
        String[] titles = {"Quiz", "Learn", "Information", "Other countries"};
        for (int i = 0; i < titles.length; i++)
        {
            RecyclerView.ViewHolder card = menu.findViewHolderForAdapterPosition(i);
            assertEquals(titles[i], ((TextView) card.itemView.findViewById(R.id.item_title)).getText().toString());
            assertNotNull(((ImageView) card.itemView.findViewById(R.id.item_image)).getDrawable());
        }

        // Taps go to views inside the card: the image for Learn and the detail for Other
        // countries. Both views must carry the card's click handler.
        menu.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_image).performClick();
        assertEquals(LearnActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        menu.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.item_detail).performClick();
        assertEquals(OtherCountries.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateDialogShowsOnTheThirdOpeningOnly()
    {
        // Each setup counts as one opening; after two openings no dialog may appear, even once
        // posted work has run.
        Robolectric.buildActivity(MainActivity.class).setup();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        MainActivity third = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(third.getString(R.string.rate_app), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(third).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The rate dialog opens the store page for this app's own id, sent to the store app's
        // package just as StoreLinkDialog does for other editions.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.apps.roadsignsbrazil", intent.getDataString());
        assertEquals("com.android.vending", intent.getPackage());
    }
}
