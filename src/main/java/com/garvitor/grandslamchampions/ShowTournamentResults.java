/*
 * Lists every final of one Grand Slam event for one draw, newest year first. onCreate takes the
 * event name (tid), the draw (sex) and the action bar title (nbtitle) from the intent. It reads
 * the matching rows into Match objects in matches and hands that list to a ResultsAdapter on the
 * ListView. The cursor and database are closed in finally, before the row click listener is set.
 */
package com.garvitor.grandslamchampions;

import android.app.ActionBar;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import androidx.appcompat.widget.RowClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.slam.BaseActivity;
import app.slam.Match;
import app.slam.ResultsAdapter;

import java.util.ArrayList;

public class ShowTournamentResults extends BaseActivity {

    public String tabTitle;
    public String tournamentId;
    public String sex;
    public ListView listView;
    public AdView mAdView;
    /**
     * Filled once in onCreate, in the query's order, and passed to the adapter.
     */
    public final ArrayList matches = new ArrayList<>();

    /**
     * creates Grand Slam Tournament results Activity
     *
     * @param bundle contains data if activity is restored
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.show_tournment_results);

        Intent intentThatStartedThisActivity = getIntent();

        tabTitle = intentThatStartedThisActivity.getStringExtra("nbtitle");
        tournamentId = intentThatStartedThisActivity.getStringExtra("tid");
        sex = intentThatStartedThisActivity.getStringExtra("sex");

        ActionBar ab = getActionBar();
        ab.setTitle(tabTitle);
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Log.d("GSC SHOWRESULTS", "Let's load the database into the system " + tournamentId);

        String query = "SELECT * FROM tournaments where ZTOURNAMENTNAME = ? and ZDRAW = ? order by ZYEAR DESC";
        // Opens slamwinners.sqlite by name in the app's database directory, the same file the
        // other screens read.
        SQLiteDatabase mydatabase = openOrCreateDatabase("slamwinners.sqlite", MODE_PRIVATE, null);
        // tournamentId binds to ZTOURNAMENTNAME and sex binds to ZDRAW, so sex must hold the
        // stored draw value itself, with no s appended here.
        Cursor resultSet = mydatabase.rawQuery(query, new String[]{String.valueOf(tournamentId), String.valueOf(sex)});

        Log.d("GSC SHOWRESULTS", "Building database results list");

        try {

            Log.d("GSC SHOWRESULTS", "Outputting database results");

            while (resultSet.moveToNext()) {
                String zTN = resultSet.getString(resultSet.getColumnIndex("ZTOURNAMENTNAME"));
                String winnername = resultSet.getString(resultSet.getColumnIndex("ZWINNERNAME"));
                String losername = resultSet.getString(resultSet.getColumnIndex("ZLOSERNAME"));
                String zResult = resultSet.getString(resultSet.getColumnIndex("ZRESULT"));
                String zYear = resultSet.getString(resultSet.getColumnIndex("ZYEAR"));
                String zWinNat = resultSet.getString(resultSet.getColumnIndex("ZWINNERNAT"));
                String zLoseNat = resultSet.getString(resultSet.getColumnIndex("ZLOSERNAT"));
                // Every Match built here gets an empty string as its last argument.
                matches.add(new Match(zTN, winnername, losername, zResult, zYear, zWinNat, zLoseNat, ""));
            }
            listView = findViewById(R.id.mainListView);

            listView.setAdapter(new ResultsAdapter(this, matches, 1));

        } catch (SQLiteException e) {
            Log.e(this.getClass().getSimpleName(), "Could not create or Open the database");
        } finally {
            resultSet.close();
            if (mydatabase != null) {
                mydatabase.close();
            }
        }
        listView.setOnItemClickListener(new RowClickListener(this, 4));
    }
}
