/*
 * Lists every player who has appeared in a final. onCreate sets up the action bar and banner ad,
 * then opens slamwinners.sqlite and collects names from both the winner and loser columns. Each
 * name becomes a Player in playerList, and the list is shown through a ResultsAdapter in mode 0.
 * The cursor and the database are closed in finally, and rows are then wired to RowClickListener
 * with code 2.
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

public class PlayerList extends BaseActivity {

    public AdView adView;
    public ListView listView;

    // Player entries shown in the list
    public final ArrayList playerList = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_list_layout);
        ActionBar ab = getActionBar();
        ab.setTitle("Players");
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        this.adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);

        Log.d("GSC PLYRLIST", "Let's load the player database into the system ");

        SQLiteDatabase myDataBase = openOrCreateDatabase("slamwinners.sqlite", MODE_PRIVATE, null);

        // UNION, unlike UNION ALL, drops duplicates, so a player with both wins and losses appears
        // once. There is no ORDER BY, so the row order is whatever SQLite returns.
        Cursor theMatches = myDataBase.rawQuery("SELECT ZWINNERNAME as player FROM tournaments UNION SELECT ZLOSERNAME as player FROM tournaments ", null);

        Log.d("GSC PLYRLIST", "Building database player list");
        try {
            Log.d("GSC PLYRLIST", "Outputting database results");

            while (theMatches.moveToNext()) {
                String playerName = theMatches.getString(theMatches.getColumnIndex("player"));
                // Names are read by the "player" alias that both halves of the UNION share.
                playerList.add(new Player(playerName));
            }
            listView = findViewById(R.id.theplayer);

            ResultsAdapter itemsAdapter = new ResultsAdapter(this, playerList,0);

            listView.setAdapter(itemsAdapter);

        } catch (SQLiteException e2) {
            Log.e(getClass().getSimpleName(), "Could not create or Open the database");
        } finally {
            // The cursor is closed before the database, and both are closed even if reading rows
            // throws.
            theMatches.close();
            if (myDataBase != null) {
                myDataBase.close();
            }
        }

        // This passes code 2, while CountryList uses 1 and SearchResult uses 3 on the same
        // listener class.
        listView.setOnItemClickListener(new RowClickListener(this, 2));
    }
}
