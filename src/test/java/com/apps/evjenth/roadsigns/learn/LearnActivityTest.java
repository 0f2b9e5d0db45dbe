/*
 * Tests the learn screen's two levels. The first is a list of categories; tapping one lists that
 * category's signs with their images. Back from a sign list returns to the categories, and a
 * second back leaves the screen. It also checks that every second category chosen shows an
 * interstitial, counted from log lines tagged Ads.
 */
package com.apps.evjenth.roadsigns.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.learn.LearnAdapter;

import com.evjenth.apps.roadsignsbrazil.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class LearnActivityTest
{
    private LearnActivity learn;

    @Before
    public void openLearn()
    {
        // Makes AsyncTask background work run at once on the calling thread; the result is still
        // posted to the main looper, hence the idle before the image drawable is checked.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        learn = Robolectric.buildActivity(LearnActivity.class).setup().get();
    }

    private View row(int position)
    {
        RecyclerView list = learn.learningRecycler;
        // A RecyclerView creates view holders only after measure and layout. The 480 by 4000 box
        // gives the rows asked for a place; otherwise findViewHolderForAdapterPosition gives null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private long interstitialsShown()
    {
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith("Interstitial")).count();
    }

    @Test
    public void categoriesListTheirSignsAndBackReturnsThenLeaves()
    {
        String[] categories = learn.getResources().getStringArray(R.array.categories);
        String[] signs = learn.getResources().getStringArray(R.array.roadsigntexts);
        TypedArray images = learn.getResources().obtainTypedArray(R.array.roadsigns);
        assertEquals("Ad", ((TextView) learn.findViewById(R.id.adView)).getText().toString());
        assertEquals(learn.getString(R.string.categories), learn.getTitle().toString());
        LearnAdapter adapter = (LearnAdapter) learn.learningRecycler.getAdapter();
        assertEquals(Arrays.asList(categories), adapter.titles);
        // The second category's first image is sign 8, so categories are slices of the roadsigns
        // array: the second one runs from index 8 to 16.
        assertEquals(images.getResourceId(8, 0), (int) adapter.images.get(1));

        row(categories.length - 1).performClick();
        assertEquals(categories[categories.length - 1], learn.getTitle().toString());
        adapter = (LearnAdapter) learn.learningRecycler.getAdapter();
        // The last category is the slice from sign 16 to the end, and its images stay in step with
        // the names.
        assertEquals(Arrays.asList(signs).subList(16, signs.length), adapter.titles);
        assertEquals(images.getResourceId(signs.length - 1, 0), (int) adapter.images.get(adapter.images.size() - 1));
        assertEquals(signs[16], ((TextView) row(0).findViewById(R.id.learnDetails)).getText().toString());
        ShadowLooper.idleMainLooper();
        assertNotNull(((ImageView) row(0).findViewById(R.id.image)).getDrawable());

        // The first back press only swaps the adapter back to the categories; only the second
        // finishes the activity.
        learn.onBackPressed();
        assertEquals(Arrays.asList(categories), ((LearnAdapter) learn.learningRecycler.getAdapter()).titles);
        assertFalse(learn.isFinishing());
        learn.onBackPressed();
        assertTrue(learn.isFinishing());
    }

    @Test
    public void everySecondCategoryChosenShowsAnInterstitial()
    {
        row(0).performClick();
        assertEquals(0, interstitialsShown());
        learn.onBackPressed();
        row(1).performClick();
        assertEquals(1, interstitialsShown());
        assertEquals(new ArrayList<>(Arrays.asList(learn.getResources().getStringArray(R.array.roadsigntexts)).subList(8, 16)),
                ((LearnAdapter) learn.learningRecycler.getAdapter()).titles);
    }
}
