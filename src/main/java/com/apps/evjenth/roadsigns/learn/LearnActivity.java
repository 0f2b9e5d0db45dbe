/*
 * Shows road signs in a RecyclerView: a list of categories, the signs of one category, or all
 * signs. updateList reads in_category_mode and selectedCategory to build matching lists of icon
 * ids and titles for a LearnAdapter. onCategorySelected and onBackPressed switch between modes and
 * call updateList again. Interstitial ads are tried on every second category pick and loaded when
 * leaving the screen.
 */
package com.apps.evjenth.roadsigns.learn;

import androidx.appcompat.app.AppCompatActivity;

import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BannerAd;
import app.ads.InterstitialAd;
import app.learn.LearnAdapter;

import com.evjenth.apps.roadsignsbrazil.R;

import java.util.ArrayList;
import java.util.Arrays;

public class LearnActivity extends AppCompatActivity {

    public RecyclerView learningRecycler;
    /**
     * Zero when the app has no "categories" array, which turns category mode off in onCreate.
     */
    public int categoriesArrayId;
    public int categoryStartArrayId;
    /**
     * Static, so its value is shared by every instance of this activity.
     */
    public static boolean in_category_mode;
    /**
     * Counts category picks so that interstitials can be paced.
     */
    public int selectionCount = 0;
    public boolean showingCategoryItems = false;
    /**
     * -1 means no category is picked, so updateList lists every sign. It is reset to -1 at the end
     * of each updateList.
     */
    public int selectedCategory = -1;

    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // Back from a category's signs goes back to the category list; otherwise an interstitial
        // is loaded and the screen is left.
        if(showingCategoryItems){
            // Switches back to the category list and rebuilds it instead of leaving the screen.
            showingCategoryItems = false;
            in_category_mode = true;
            updateList();
        }else{
            interstitialAd.loadAndShow();
            super.onBackPressed();
        }
    }

    public final void updateList(){

        // Create list of roadsigns from selected category
        ArrayList<Integer> roadsign_icons = new ArrayList<>();
        // Indexes in category_start point into this array, and the same ranges are used for
        // roadsigntexts. Both arrays must therefore list the signs in the same order.
        TypedArray rs = getResources().obtainTypedArray(R.array.roadsigns);
        if(in_category_mode) {
            // Include roadsign from all category start items
            for (int category_start : getResources().getIntArray(categoryStartArrayId)) {
                // In category mode each category is shown with the icon of its first sign, giving
                // one entry per category name.
                roadsign_icons.add(rs.getResourceId(category_start, 0));
            }
        }else{
            if(selectedCategory == -1){
                // Include all roadsigns
                for(int i = 0;i < rs.length();i++){
                    roadsign_icons.add(rs.getResourceId(i, 0));
                }
            }else{
                // Use range from selected category
                int[] category_start_int_array = getResources().getIntArray(categoryStartArrayId);
                int i_start = category_start_int_array[selectedCategory];

                String[] texts = getResources().getStringArray(R.array.roadsigntexts);
                int i_end;
                // A category ends where the next one starts, and the last one runs to the end.
                // With starts {0, 12, 30} and 40 texts, category 1 covers indexes 12 to 29 and
                // category 2 covers 30 to 39.
                if(selectedCategory+1 >= category_start_int_array.length){
                    i_end = texts.length;
                }else{
                    i_end = category_start_int_array[selectedCategory+1];
                }
                for(int i = i_start;i < i_end;i++){
                    roadsign_icons.add(rs.getResourceId(i, 0));
                }
            }
        }

        // The TypedArray is recycled once all ids have been read, and it is not used after this.
        rs.recycle();

        // Get titles and translate categories
        String[] texts_list = getResources().getStringArray(R.array.roadsigntexts);
        ArrayList<String> titles;
        if(in_category_mode){
            setTitle(getResources().getString(R.string.categories));
            titles = new ArrayList<>(Arrays.asList(getResources().getStringArray(categoriesArrayId)));
        }else if(selectedCategory == -1) {
            titles = new ArrayList<>(Arrays.asList(texts_list));
        }else{
            int[] category_start_int_array = getResources().getIntArray(categoryStartArrayId);
            int i_start = category_start_int_array[selectedCategory];

            int i_end;
            if(selectedCategory+1 >= category_start_int_array.length){
                i_end = texts_list.length;
            }else{
                i_end = category_start_int_array[selectedCategory+1];
            }
            // Uses the same range as the icons above, so icons and titles line up item for item.
            titles = new ArrayList<>(Arrays.asList(texts_list).subList(i_start, i_end));
        }

        LearnAdapter adapter = new LearnAdapter(this, roadsign_icons, titles);
        learningRecycler.setAdapter(adapter);

        // Cleared after use, so a later updateList outside category mode shows all signs unless a
        // category is picked again.
        selectedCategory = -1;
    }


    public void onCategorySelected(int category_id){
        in_category_mode = false;
        selectedCategory = category_id;
        // The title is set here because updateList only sets a title in category mode.
        String category_name = getResources().getStringArray(categoriesArrayId)[category_id];
        setTitle(category_name);
        updateList();

        // Set after updateList so that Back knows to return to the category list.
        showingCategoryItems = true;

        selectionCount++;
        // Every second pick (2nd, 4th, and so on) tries to show an interstitial.
        if(selectionCount % 2 == 0){
            interstitialAd.tryShow();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn);

        interstitialAd = new InterstitialAd(getResources().getString(R.string.learn_ad_interstitial_id), this);
        new BannerAd(this, R.id.adView);

        categoriesArrayId = getResources().getIdentifier("categories", "array", getPackageName());
        categoryStartArrayId = getResources().getIdentifier("category_start", "array", getPackageName());
        // Without a categories array the screen starts in the full list of signs.
        in_category_mode = categoriesArrayId != 0;

        // The recycler must be assigned before updateList, which sets its adapter.
        this.learningRecycler = (RecyclerView) this.findViewById(R.id.learningList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.learningRecycler.setLayoutManager(layoutManager);
        this.updateList();

    }

}
