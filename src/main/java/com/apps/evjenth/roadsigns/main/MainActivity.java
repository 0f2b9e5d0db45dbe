/*
 * Hosts the main menu fragment and opens the quiz, learn, information or other-countries screen
 * for the position the menu reports. On creation it also counts app openings in shared preferences
 * and shows a rate dialog when the count reaches three.
 */
package com.apps.evjenth.roadsigns.main;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import app.ads.Prefs;
import app.menu.MenuFragment;
import app.rate.RateDialogFragment;

import com.apps.evjenth.roadsigns.information.InformationActivity;
import com.apps.evjenth.roadsigns.learn.LearnActivity;
import com.apps.evjenth.roadsigns.othercountries.OtherCountries;
import com.apps.evjenth.roadsigns.quiz.QuizActivity;
import com.evjenth.apps.roadsignsbrazil.R;

public class MainActivity extends AppCompatActivity implements MenuFragment.OnMenuItemSelectedListener{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Create the new main menu
        MenuFragment menuFragment = new MenuFragment();
        // The menu fragment is added to the main container in one fragment transaction.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.main_container, menuFragment, null);
        ft.commit();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Runs the commit at once, so the menu fragment is attached before onCreate goes on.
        fragmentManager.executePendingTransactions();

        // Rate dialog
        Prefs.init(this);
        // Prefs.init on the line above must run before this read, or Prefs.preferences is not set
        // up.
        int prev_app_opened = Prefs.preferences.getInt("APP_OPENED", 0);
        prev_app_opened++;
        SharedPreferences.Editor editor = Prefs.preferences.edit();
        editor.putInt("APP_OPENED", prev_app_opened);
        editor.apply();
        // Only the exact value 3 matches. The counter keeps rising after that, so the dialog
        // appears on the third opening and not again.
        if(prev_app_opened == 3){
            Bundle args = new Bundle();
            // The dialog reads its store link and its message from these "URI" and "MESSAGE"
            // arguments.
            args.putString("URI", "https://play.google.com/store/apps/details?id=com.example.apps.roadsignsbrazil");
            args.putString("MESSAGE", getResources().getString(R.string.rate_app));
            RateDialogFragment rateDialogFragment = new RateDialogFragment();
            rateDialogFragment.setArguments(args);
            rateDialogFragment.show(getSupportFragmentManager(), "dialog");
        }

    }

    @Override
    public void onItemSelected(int position) {

        Intent intent = null;
        // Logs each selected position at error level.
        Log.e("POSITION", String.valueOf(position));
        switch(position){
            case 0:
                intent = new Intent(this, QuizActivity.class);
                break;
            case 1:
                intent = new Intent(this, LearnActivity.class);
                break;
            case 2:
                intent = new Intent(this, InformationActivity.class);
                break;
            case 3:
                intent = new Intent(this, OtherCountries.class);
                break;
        }
        // Positions outside 0 to 3 leave intent null, so no screen is started.
        if(intent != null){
            startActivity(intent);
        }
    }
}
