/*
 * Lists every nation that has won a final. onCreate sets up the action bar and banner ad, then
 * opens slamwinners.sqlite and reads one country code per row. Each code goes into countryList as
 * a Player, and the list is bound through a ResultsAdapter in mode 0, the same mode that
 * PlayerList uses. The cursor and the database are both closed in finally before the row click
 * listener is attached.
 */
package com.garvitor.grandslamchampions;

import android.app.ActionBar;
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
import app.slam.Player;
import app.slam.ResultsAdapter;

import java.util.ArrayList;

public class CountryList extends BaseActivity {

    public AdView adView;
    public ListView listView;

    // Country entries shown in the list
    public final ArrayList countryList = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_list_layout);
        ActionBar ab = getActionBar();
        ab.setTitle("Countries");
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        this.adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);

        Log.d("GSC PLYRLIST", "Let's load the player database into the system ");

        SQLiteDatabase myDataBase = openOrCreateDatabase("slamwinners.sqlite", MODE_PRIVATE, null);

        // GROUP BY on the winner nationality gives one row per distinct code, in ascending order.
        // A country that appears only as a loser is never listed.
        Cursor theMatches = myDataBase.rawQuery("SELECT ZWINNERNAT as ccode FROM tournaments group by ccode "
                + "order by ccode asc ", null);

        Log.d("GSC PLYRLIST", "Building database player list");
        try {
            Log.d("GSC PLYRLIST", "Outputting database results");

            while (theMatches.moveToNext()) {
                String ccode = theMatches.getString(theMatches.getColumnIndex("ccode"));
                // Each code is stored as a Player, the same entry type that PlayerList fills, so
                // one adapter mode renders both lists.
                countryList.add(new Player(ccode));
            }
            listView = findViewById(R.id.theplayer);

            ResultsAdapter itemsAdapter = new ResultsAdapter(this, countryList,0);

            listView.setAdapter(itemsAdapter);

        } catch (SQLiteException e2) {
            Log.e(getClass().getSimpleName(), "Could not create or Open the database");
        } finally {
            // The finally block closes the cursor before the database, whether or not reading rows
            // throws.
            theMatches.close();
            if (myDataBase != null) {
                myDataBase.close();
            }
        }

        // This screen passes 1 to RowClickListener, PlayerList passes 2 and SearchResult passes 3.
        listView.setOnItemClickListener(new RowClickListener(this, 1));

    }
}
