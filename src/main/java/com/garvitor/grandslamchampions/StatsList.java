/*
 * Shows the menu of statistics pages as a plain list under an ad banner. Each string in statslist
 * is one row, and taps go to a StatsRowClickListener that receives the activity, the number 2 and
 * the list view.
 */
package com.garvitor.grandslamchampions;

import android.app.ActionBar;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.slam.BaseActivity;

import e.StatsRowClickListener;
public class StatsList extends BaseActivity {

    /**
     * Array order is display order, so a row's position identifies its entry. The final empty
     * string shows as a blank row.
     */
    public final String[] statslist = {"Grand Slam Title Leaders - Men", "Grand Slam Title Leaders - Women", "Grand Slam Title Leaders - Combined", "Australian Open Title Leaders - Men", "Australian Open Title Leaders - Women", "Australian Open Final Leaders - Men", "Australian Open Final Leaders - Women", "French Open Title Leaders - Men", "French Open Title Leaders - Women", "French Open Final Leaders - Men", "French Open Final Leaders - Women", "Wimbledon Title Leaders - Men", "Wimbledon Title Leaders - Women", "Wimbledon Final Leaders - Men", "Wimbledon Final Leaders - Women", "US Open Title Leaders - Men", "US Open Title Leaders - Women", "US Open Final Leaders - Men", "US Open Final Leaders - Women", "Last 10 Slam Winners - Men", "Last 10 Slam Winners - Women", "Last 20 Slam Winners - Men", "Last 20 Slam Winners - Women", "5 Set Finals", "Champions By Country", ""};
    public AdView mAdView;

    /**
     * creates StatsList Activity
     *
     * @param bundle contains data if activity is restored
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.stats_list_layout);
        ActionBar ab = getActionBar();
        ab.setTitle("Grand Slam Stats");
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // With only a layout id, ArrayAdapter requires stats_list_cell to be a single TextView,
        // and it sets each row's text from the matching string.
        ArrayAdapter<String> myAdapter = new ArrayAdapter<>(this, R.layout.stats_list_cell, statslist);

        ListView listView = findViewById(R.id.stats);
        listView.setAdapter(myAdapter);

        listView.setOnItemClickListener(new StatsRowClickListener(this, 2, listView));
    }
}
