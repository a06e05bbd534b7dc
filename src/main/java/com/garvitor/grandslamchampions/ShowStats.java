/*
 * Builds one HTML statistics page from the slamwinners.sqlite database and shows it in a WebView.
 * onCreate reads the category, draw, tournament and tf extras, labels the toggle button from tf,
 * then runs the single query whose branch matches category. Each branch appends one table row per
 * result between the shared header and footer. tf feeds both the page heading and, through
 * whereTF1, the era filter. The database and cursor are closed before the toggle's click listener
 * is attached.
 */
package com.garvitor.grandslamchampions;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.slam.BaseActivity;

import e.ButtonClickListener;
public class ShowStats extends BaseActivity {

    /**
     * Selects the branch in onCreate: tournament, final, All, 5set or last.
     */
    public String category;
    /**
     * Draw label such as Men; queries bind it with an s appended, so Men is matched against the
     * ZDRAW value Mens.
     */
    public String draw;
    public String tournament;
    public AdView mAdView;
    /**
     * Open Era turns on the year filter; any other value is only shown in the heading. In the last
     * category it is the row limit instead.
     */
    public String tf;
    public SQLiteDatabase myDB;
    /**
     * Reassigned by whichever branch runs, and closed once at the end of onCreate.
     */
    public Cursor templateCursor;
    public Button toggle1;
    /**
     * Every page is header + heading + table + footer; the inline style fixes black text on a
     * white background.
     */
    public final String header = "<html>" + " "
            + "<head></head><body style='color:black;background-color:white;'>";
    public final String footer = " <P>&nbsp;</p></body></html>";

    /**
     * The intent that opens this page with the four extras that onCreate reads.
     */
    public static Intent newIntent(Context context, String category, String draw,
                                   String tournament, String tf) {
        return new Intent(context, ShowStats.class).putExtra("category", category)
                .putExtra("draw", draw).putExtra("tournament", tournament).putExtra("tf", tf);
    }

    /**
     * creates showStats Activity
     *
     * @param bundle contains data if activity is restored
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.stats_detail_layout);
        ActionBar ab = getActionBar();
        ab.setTitle("Stats");
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);

        String whereTF1;

        toggle1 = findViewById(R.id.toggle1);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Log.d("GSC SHOWSTATS", "Loading up");
        Intent intentThatStartedThisActivity = getIntent();

        // Each extra is read only when present; a missing one leaves its field null on a fresh
        // activity, and the equals calls below are made on tf, tournament and category.
        if (intentThatStartedThisActivity.hasExtra("category")) {
            category = intentThatStartedThisActivity.getStringExtra("category");
        }
        if (intentThatStartedThisActivity.hasExtra("draw")) {
            draw = intentThatStartedThisActivity.getStringExtra("draw");
        }
        if (intentThatStartedThisActivity.hasExtra("tournament")) {
            tournament = intentThatStartedThisActivity.getStringExtra("tournament");
        }
        if (intentThatStartedThisActivity.hasExtra("tf")) {
            tf = intentThatStartedThisActivity.getStringExtra("tf");
        }

        // Open Era means ZYEAR 1968 onward. The clause starts with and because the tournament,
        // final and 5set queries append it after an existing where condition. The button label
        // names the other mode.
        if (tf.equals("Open Era")) {
            toggle1.setText("Click For All Time");
            whereTF1 = " and ZYEAR > 1967 ";
        } else {
            toggle1.setText("Click For Open Era");
            whereTF1 = "";
        }
        // The last query never uses the era filter, so the button is set to GONE, which also frees
        // its space in the layout.
        if (tournament.equals("last")) {
            toggle1.setVisibility(View.GONE);
        }

        WebView mWebView = findViewById(R.id.pagetext);
        WebSettings webSettings = mWebView.getSettings();

        // The parent folder of getDatabasePath plus the file name gives the app's own database
        // file.
        final String PATH = getDatabasePath("slamwinners.sqlite").getParent() + "/";
        final String DB_NAME = "slamwinners.sqlite";

        // openOrCreateDatabase opens the file read-write and creates an empty one if it does not
        // exist.
        myDB = SQLiteDatabase.openOrCreateDatabase(PATH + DB_NAME, null);

        Log.d("GSC SHOWSTATS", "category: " + category + "/" + draw);

        // Example: draw Men, tournament Wimbledon and tf Open Era give the heading Men's Wimbledon
        // Title Leaders (Open Era) and bind Wimbledon and Mens.
        if (category.equals("tournament")) {
            String stats = header;
            String awb = "<strong><div style='text-align:center;'>" + draw + "'s " + tournament + " Title Leaders<br />(" + tf + ")" +
                    "</div></strong><br>";

            stats = stats + awb;
            stats = stats + "<table width='" + "320" + "' cellpadding='0' cellspacing='0'>";

            // Groups this event's wins by winner name and keeps players with at least two titles,
            // most first. whereTF1 is concatenated rather than bound because it is one of two
            // fixed SQL fragments.
            String sqlSelectTitleLeaders = "SELECT ZWINNERNAME, ZWINNERNAT, count(ZWINNERNAME) as titles FROM tournaments where ZTOURNAMENTNAME = ? and ZDRAW = ? " + whereTF1 + " group by ZWINNERNAME having count(ZWINNERNAME)>1 order by titles desc";
            templateCursor = myDB.rawQuery(sqlSelectTitleLeaders, new String[]{tournament, draw + "s"});

            String result;

            // Each result row becomes name (nationality), with the count right-aligned in a second
            // cell.
            while (templateCursor.moveToNext()) {
                String winnername = templateCursor.getString(templateCursor.getColumnIndex("ZWINNERNAME"));
                String winnernat = templateCursor.getString(templateCursor.getColumnIndex("ZWINNERNAT"));
                int titles = templateCursor.getInt(templateCursor.getColumnIndex("titles"));
                result = "<tr><td>" + winnername + " (" + winnernat + ")" + "</td><td style='text-align:right;'>" + titles + "</td></tr>";
                stats = stats + result;
            }

            stats = stats + "</table>" + footer;
            // The leader and 5-set pages use 120 percent text zoom; the last listing uses 100.
            webSettings.setTextZoom(120);
            mWebView.loadData(stats, "text/html", "UTF-8");
        }

        if (category.equals("final")) {
            String stats = header;
            String awb = "<strong><div style='text-align:center;'>" + draw + "'s " + tournament + " Final Leaders<br />(" + tf + ")" +
                    "</div></strong><br>";

            stats = stats + awb;
            stats = stats + "<table width='" + "320" + "' cellpadding='0' cellspacing='0'>";

            // Stacks this event's winners and losers with UNION ALL, which keeps duplicates, so
            // each final appearance counts once. A player with 3 wins and 2 losses gets FINALS 5.
            // Players need two or more finals to be listed. The bound values follow placeholder
            // order: tournament, draw+s, tournament, draw+s.
            String sqlSelectFinalLeaders = "select PLAYER,NAT, count(*) as FINALS from (SELECT ZWINNERNAME as PLAYER, ZWINNERNAT as NAT FROM tournaments where ZTOURNAMENTNAME = ?  and ZDRAW = ? " + whereTF1 + "  union ALL SELECT ZLOSERNAME as PLAYER, ZLOSERNAT as NAT FROM tournaments where ZTOURNAMENTNAME = ?  and ZDRAW = ? " + whereTF1 + "  ) a group by PLAYER having count(PLAYER)>1 order by FINALS desc";
            Log.d("GSC SHOWSTATS", sqlSelectFinalLeaders);
            templateCursor = myDB.rawQuery(sqlSelectFinalLeaders, new String[]{tournament, draw + "s", tournament, draw + "s"});

            String result;

            while (templateCursor.moveToNext()) {
                String winnername = templateCursor.getString(templateCursor.getColumnIndex("PLAYER"));
                String winnernat = templateCursor.getString(templateCursor.getColumnIndex("NAT"));
                int finals = templateCursor.getInt(templateCursor.getColumnIndex("FINALS"));
                result = "<tr><td>" + winnername + " (" + winnernat + ")" + "</td><td style='text-align:right;'>" + finals + "</td></tr>";
                stats = stats + result;
            }
            stats = stats + "</table>" + footer;
            webSettings.setTextZoom(120);
            mWebView.loadData(stats, "text/html", "UTF-8");
        }

        if (category.equals("All")) {
            String combine = draw + "'s";
            if (draw.equals("All")) {
                combine = "Combined";
            }
            // With draw All no draw filter is built, so titles are counted across every draw.
            String whereDraw = " where ZDRAW = ? ";
            if (draw.equals("All")) {
                whereDraw = "";
            }
            // without a draw filter the era condition has to open the where clause itself
            String whereTF2 = whereDraw.equals("") && tf.equals("Open Era") ? " where ZYEAR>1967 " : whereTF1;

            String stats = header;
            String awb = "<strong><div style='text-align:center;'>" + combine + " Grand Slam Title Leaders<br />(" + tf + ")" +
                    "</div></strong><br>";

            stats = stats + awb;
            stats = stats + "<table width='" + "320" + "' cellpadding='0' cellspacing='0'>";

            // The four cases: Men with Open Era gives where ZDRAW = ? and ZYEAR > 1967; Men with
            // another tf gives only the draw filter; All with Open Era gives where ZYEAR>1967; All
            // otherwise has no where clause. Only players with three or more titles are listed.
            String sqlSelectLeaders = "SELECT ZWINNERNAME, ZWINNERNAT, count(ZWINNERNAME) as titles FROM tournaments " + whereDraw + " " + whereTF2 + " group by ZWINNERNAME having count(ZWINNERNAME)>2 order by titles desc";
            Log.d("GSC SHOWSTATS", sqlSelectLeaders);
            // rawQuery needs null when the SQL has no placeholder, because the number of bound
            // arguments must match the placeholders.
            String[] drawArgs = whereDraw.equals("") ? null : new String[]{draw + "s"};
            templateCursor = myDB.rawQuery(sqlSelectLeaders, drawArgs);

            String result;

            while (templateCursor.moveToNext()) {
                String winnername = templateCursor.getString(templateCursor.getColumnIndex("ZWINNERNAME"));
                String winnernat = templateCursor.getString(templateCursor.getColumnIndex("ZWINNERNAT"));
                int titles = templateCursor.getInt(templateCursor.getColumnIndex("titles"));
                result = "<tr><td>" + winnername + " (" + winnernat + ")" + "</td><td style='text-align:right;'>" + titles + "</td></tr>";
                stats = stats + result;
            }

            stats = stats + "</table>" + footer;
            webSettings.setTextZoom(120);
            mWebView.loadData(stats, "text/html", "UTF-8");
        }

        if (category.equals("5set")) {
            String stats = header;
            String awb = "<strong><div style='text-align:center;'>5 Set Grand Slam Finals</div></strong><br>";
            stats = stats + awb;
            stats = stats + "<table width='" + "320" + "' cellpadding='0' cellspacing='0'>";

            // Counts commas by comparing ZRESULT's length with and without them. Four commas means
            // five set scores, e.g. 6-4, 3-6, 6-3, 4-6, 6-2. LENGTH(',') is 1, so the division
            // changes nothing. ZYEAR>0 gives whereTF1's leading and a condition to follow. The
            // query covers all draws and events, newest year first.
            String sqlSelect5Sets = "select * from ( select *,   (  LENGTH(ZRESULT) - LENGTH( REPLACE ( ZRESULT, ',','' ) ) ) / LENGTH(',')   AS counter    from tournaments where ZYEAR>0 " + whereTF1 + " ) where counter=4 order by ZYEAR DESC";
            Log.d("GSC SHOWSTATS", sqlSelect5Sets);
            templateCursor = myDB.rawQuery(sqlSelect5Sets, null);

            String result;

            while (templateCursor.moveToNext()) {
                String zyear = templateCursor.getString(templateCursor.getColumnIndex("ZYEAR"));
                String zTN = templateCursor.getString(templateCursor.getColumnIndex("ZTOURNAMENTNAME"));
                String winnername = templateCursor.getString(templateCursor.getColumnIndex("ZWINNERNAME"));
                String losername = templateCursor.getString(templateCursor.getColumnIndex("ZLOSERNAME"));
                String zResult = templateCursor.getString(templateCursor.getColumnIndex("ZRESULT"));
                // Each final fills one cell: year and event, then winner d loser, then the score.
                result = "<tr><td>" + zyear + " " + zTN + "<br>" + winnername + " d " + losername + "<br>" + zResult + "<br><br>" + "</td></tr>";
                stats = stats + result;
            }
            stats = stats + "</table>" + footer;
            webSettings.setTextZoom(120);
            mWebView.loadData(stats, "text/html", "UTF-8");
        }

        if (category.equals("last")) {

            String stats = header;
            String padraw = draw + "'s";

            String awb = "<strong><div style='text-align:center;'>Last " + tf + " " + padraw + " Grand Slam Champions<br /></div></strong><br>";

            stats = stats + awb;
            stats = stats + "<table width=100% cellpadding='0' cellspacing='0'>";

            // The limit is bound from tf, so tf holds a count such as 10, and the heading reads
            // Last 10 Men's Grand Slam Champions. Sorting by ZTHEID descending takes the highest
            // row ids rather than sorting by year.
            String sqlSelectLast10 = "SELECT ZTHEID, ZYEAR,ZTOURNAMENTNAME, ZWINNERNAME, ZWINNERNAT, ZLOSERNAME, ZLOSERNAT, ZRESULT FROM tournaments where ZDRAW = ? order by ZTHEID DESC limit ? ";
            Log.d("GSC SHOWSTATS", "The sql: " + sqlSelectLast10);
            templateCursor = myDB.rawQuery(sqlSelectLast10, new String[]{draw + "s", tf});
            Log.d("GSC SHOWSTATS", "entering while ");
            while (templateCursor.moveToNext()) {
                String year = templateCursor.getString(templateCursor.getColumnIndex("ZYEAR"));
                // Expects a four-character year; 2019 becomes 19.
                year = year.substring(2, 4);
                String tournamentName = templateCursor.getString(templateCursor.getColumnIndex("ZTOURNAMENTNAME"));
                // Wimbledon becomes WI and US Open becomes US.
                tournamentName = tournamentName.substring(0, 2).toUpperCase();
                String winnerName = templateCursor.getString(templateCursor.getColumnIndex("ZWINNERNAME"));
                String loserName = templateCursor.getString(templateCursor.getColumnIndex("ZLOSERNAME"));
                String result = "<tr>" +
                        "<td " + "width=45>" + year + " " + tournamentName + "</td>" +
                        "<td>" + winnerName + " d " + loserName + "</td>" +
                        "</tr>";
                stats = stats + result;
            }
            stats = stats + "</table>" + footer;
            webSettings.setTextZoom(100);
            mWebView.loadData(stats, "text/html", "UTF-8");
        }

        // The category strings differ, so at most one branch ran and opened a cursor.
        // templateCursor stays null when no branch matched.
        if (templateCursor != null) {
            templateCursor.close();
        }
        myDB.close();

        // The listener is set last, after the database work is finished.
        toggle1.setOnClickListener(new ButtonClickListener(3, this));
    }
}
