/*
 * Shows the finals that match a search. newIntent packs the name, nationality, win/loss choice,
 * sex and search type as extras. onCreate reads them back, sets the title and builds up to three
 * WHERE fragments. conditionCount decides whether a fragment needs a leading AND, and hasQuery
 * decides whether any WHERE clause is used. DatabaseCopier.createDatabase runs before the database
 * is opened. Each matching tournaments row, highest ZTHEID first, becomes a Match shown through
 * ResultsAdapter in mode 1, and row clicks go to RowClickListener with code 3.
 */
package com.garvitor.grandslamchampions;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.RowClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.slam.BaseActivity;
import app.slam.DatabaseCopier;
import app.slam.Match;
import app.slam.ResultsAdapter;

import java.io.IOException;
import java.util.ArrayList;

public class SearchResult extends BaseActivity {

    public AdView adView;
    public ListView listView;
    /**
     * Counts the filters added so far. A later fragment is prefixed with " AND " only when this is
     * above zero.
     */
    public int conditionCount = 0;

    public String playerName;
    public String playerNationality;
    public String winLoss;
    public String sex;
    public String nameClause;
    public String nationClause;
    public String sexClause;
    /**
     * Becomes "YES" once any filter applies. While it stays empty, the query has no WHERE clause
     * and returns every row.
     */
    public String hasQuery;
    public String searchType;


    public final ArrayList results = new ArrayList();

    /**
     * The intent that opens this screen with the five extras that onCreate reads.
     */
    public static Intent newIntent(Context context, String name, String nationality,
                                   String winLoss, String sex, String type) {
        // These keys must match the getStringExtra keys in onCreate. Every extra must be non-null,
        // because onCreate calls methods on each one without checking.
        return new Intent(context, SearchResult.class).putExtra("pname", name)
                .putExtra("pnat", nationality).putExtra("pwl", winLoss).putExtra("psex", sex)
                .putExtra("ptype", type);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_tournment_results);
        ActionBar ab = getActionBar();
        ab.setTitle("Search Results");
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);

        this.adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        Intent intent = getIntent();
        this.playerName = intent.getStringExtra("pname");
        this.playerNationality = intent.getStringExtra("pnat");
        this.winLoss = intent.getStringExtra("pwl");
        this.sex = intent.getStringExtra("psex");
        this.searchType = intent.getStringExtra("ptype");
        String theTitle="Search Results";

        // "fromplayers" gives a title such as "<name> Finals", "fromcountry" gives "<nationality>
        // Titles", and any other type keeps "Search Results".
        if ((searchType.equals("fromplayers"))) {
            theTitle=this.playerName+" Finals";
        } else {
            if ((searchType.equals("fromcountry"))) {
                theTitle=this.playerNationality+" Titles";
            }
        }
        ab.setTitle(theTitle);
        Log.d("GSC SEARCHES", "searching for " + this.playerName);
        this.hasQuery = "";
        // A name of zero or one character adds no filter. Only two or more characters count.
        if (this.playerName.length() > 1) {
            // Quoted and escaped LIKE pattern
            String nameLike = DatabaseUtils.sqlEscapeString("%" + this.playerName + "%");
            // By default the name may match either side of the final. "wins" narrows it to the
            // winner column, "losses" to the loser column, and any other value keeps both.
            this.nameClause = "(ZWINNERNAME like " + nameLike + " or ZLOSERNAME like " + nameLike + ") ";
            if (this.winLoss.equals("wins")) {
                this.nameClause = "(ZWINNERNAME like " + nameLike + " ) ";
            }
            if (this.winLoss.equals("losses")) {
                this.nameClause = "(ZLOSERNAME like " + nameLike + ") ";
            }
            this.hasQuery = "YES";
            // The name fragment always comes first, so it never needs an AND prefix.
            this.conditionCount++;
        } else {
            this.nameClause = "";
        }
        if (this.playerNationality.length() > 1) {
            // Quoted and escaped LIKE pattern
            String nationLike = DatabaseUtils.sqlEscapeString("%" + this.playerNationality + "%");
            this.nationClause = "(ZWINNERNAT like " + nationLike + " or ZLOSERNAT like " + nationLike + ") ";
            if (this.winLoss.equals("wins")) {
                this.nationClause = "(ZWINNERNAT like " + nationLike + ") ";
            }
            if (this.winLoss.equals("losses")) {
                this.nationClause = "(ZLOSERNAT like " + nationLike + ") ";
            }
            this.hasQuery = "YES";
            // For example, a name "Fed" with nationality "SUI" gives "(ZWINNERNAME like '%Fed%' or
            // ZLOSERNAME like '%Fed%') AND (ZWINNERNAT like '%SUI%' or ZLOSERNAT like '%SUI%')".
            if (this.conditionCount > 0) {
                this.nationClause = " AND " + this.nationClause;
            }
            this.conditionCount++;
        } else {
            this.nationClause = "";
        }

        // "bothsex" adds no filter. "men" and "women" compare ZDRAW for exact equality with 'Mens'
        // or 'Womens'.
        if (this.sex.equals("bothsex")) {
            this.sexClause = "";
        } else {
            if (this.sex.equals("men")) {
                this.sexClause = "(ZDRAW = 'Mens')";
            }
            if (this.sex.equals("women")) {
                this.sexClause = "(ZDRAW = 'Womens')";
            }
            // conditionCount is not incremented here, because the sex fragment is always the last
            // one appended.
            if (this.conditionCount > 0) {
               this.sexClause = " AND " + this.sexClause;
            }
            this.hasQuery = "YES";
        }

        Log.d("GSC SEARCHES", "Loading new database into emulator");
        DatabaseCopier databaseCopier = new DatabaseCopier(this);
        SQLiteDatabase myDataBase = null;
        try {
            // The database copy runs before the database is opened. An IOException is rethrown as
            // an unchecked Error, so onCreate stops there.
            databaseCopier.createDatabase();
        } catch (IOException e3) {
            throw new Error("Unable to create database");
        }
        try {
            Log.d("GSC SEARCHES", "Done with dbase load, now connecting");
            myDataBase = openOrCreateDatabase("slamwinners.sqlite", MODE_PRIVATE, null);
            Log.d("GSC SEARCHES", "Outputting database results");
            String aQuery = "SELECT * FROM tournaments order by ZTHEID DESC";
            if (this.hasQuery.equals("YES")) {
                // The fragments are concatenated directly, and the " AND " prefixes added above
                // are the only joins between them.
                aQuery = "SELECT * FROM tournaments where "+this.nameClause+this.nationClause+this.sexClause+" order by ZTHEID DESC";
            } else {
                Log.d("GSC SEARCHES", "no query");
            }

            Log.d("GSC SEARCHES", "the query: "+aQuery);

            // Selection arguments are null because every user value is already escaped and inlined
            // in the query.
            Cursor theItem = myDataBase.rawQuery(aQuery, null);

            while (theItem.moveToNext()) {
                String tourn_name = theItem.getString(theItem.getColumnIndex("ZTOURNAMENTNAME"));
                String winnerName = theItem.getString(theItem.getColumnIndex("ZWINNERNAME"));
                String loserName = theItem.getString(theItem.getColumnIndex("ZLOSERNAME"));
                String score = theItem.getString(theItem.getColumnIndex("ZRESULT"));
                String theSex = theItem.getString(theItem.getColumnIndex("ZDRAW"));
                String theYear = theItem.getString(theItem.getColumnIndex("ZYEAR"));
                String theNat = theItem.getString(theItem.getColumnIndex("ZWINNERNAT"));
                String theCntry = theItem.getString(theItem.getColumnIndex("ZLOSERNAT"));
                // Columns are looked up by name, so the table must keep these column names. Each
                // Match gets the literal "search" as its last argument.
                this.results.add(new Match(tourn_name, winnerName, loserName, score, theYear, theNat, theCntry, "search"));
            }
            // The cursor is closed here rather than in finally, so it stays open if a row read
            // throws.
            theItem.close();
            this.listView = findViewById(R.id.mainListView);
            // Mode 1 is the adapter mode used for Match rows. The two list screens use mode 0 for
            // Player rows.
            ListAdapter itemsAdapter = new ResultsAdapter(this, this.results,1);
            this.listView.setAdapter(itemsAdapter);
        } catch (SQLiteException e2) {
            Log.e(getClass().getSimpleName(), "Could not create or Open the database");
        } finally {
            if (myDataBase != null) {
                myDataBase.close();
            }
        }
        this.listView.setOnItemClickListener(new RowClickListener(this, 3));
    }
}
