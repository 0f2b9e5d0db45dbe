/*
 * Lists the apps for other countries by name. When one is tapped, it opens a StoreLinkDialog with
 * a Play Store link for that country's package.
 */
package com.apps.evjenth.roadsigns.othercountries;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.store.StoreLinkDialog;
import app.util.Helpers;

import com.evjenth.apps.roadsignsbrazil.R;

public class OtherCountries extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_countries);

        ListView list = (ListView)this.findViewById(R.id.other_countries_list);

        final String[] countries = getResources().getStringArray(R.array.countries_list);
        // The tapped position in the list of names indexes this array, so both arrays must have
        // the same length and order.
        final String[] packages = getResources().getStringArray(R.array.countries_packages);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, countries);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The dialog gets, under "URI", the store details address followed by the package
                // name of the tapped country.
                bundle.putString(
                        "URI",
                        Helpers.startBuilder("https://play.google.com/store/apps/details?id=").append(packages[position]).toString());
                StoreLinkDialog d = new StoreLinkDialog();
                d.setArguments(bundle);
                d.show(getSupportFragmentManager(), "tag");
            }
        });
    }
}
