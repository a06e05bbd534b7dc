/*
 * Robolectric tests of the stats pages: the rows of StatsList, the era toggle and ShowStats' query
 * branches, read from the HTML each page loads into its WebView. Rows are tapped by fixed
 * position, so the tests depend on the list's order.
 */
package com.garvitor.grandslamchampions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatsTest {
    /**
     * The markup between a name cell and its count cell, so name plus LEADER plus a number pins
     * that count to one player.
     */
    private static final String LEADER = "</td><td style='text-align:right;'>";

    @Test
    public void eachRowOpensItsPage() {
        Activity stats = Host.tap(Host.launch(), R.id.smen);

        // Row 2 is the combined title leaders page, with men and women on one page.
        String combined = page(open(stats, 2));
        assertTrue(combined.contains("Combined Grand Slam Title Leaders<br />(All Time)"));
        assertTrue(combined.contains("Novak Djokovic (SRB)" + LEADER + "18"));
        assertTrue(combined.contains("Billie Jean King (USA)" + LEADER + "3"));
        assertFalse(combined.contains("John Newcombe"));

        // Row 13 is a men's Wimbledon final leaders page.
        String wimbledonFinals = page(open(stats, 13));
        assertTrue(wimbledonFinals.contains("Men's Wimbledon Final Leaders<br />(All Time)"));
        assertTrue(wimbledonFinals.contains("Roger Federer (SUI)" + LEADER + "4"));

        Activity last10 = open(stats, 20);
        // The era toggle is hidden on a last-ten page.
        assertEquals(View.GONE, last10.findViewById(R.id.toggle1).getVisibility());
        String women = page(last10);
        assertTrue(women.contains("Last 10 Women's Grand Slam Champions"));
        // Newest first: the US Open row must come before the older Wimbledon one.
        assertTrue(women.indexOf("23 US</td><td>Coco Gauff d Aryna Sabalenka")
                < women.indexOf("21 WI</td><td>Ashleigh Barty d Karolina Pliskova"));
        assertFalse(women.contains("Krejcikova"));

        String fiveSets = page(open(stats, 23));
        assertTrue(fiveSets.contains("5 Set Grand Slam Finals"));
        assertTrue(fiveSets.contains("2023 Wimbledon<br>Carlos Alcaraz d Novak Djokovic<br>1-6, 7-6(6), 6-1, 3-6, 6-4"));
        // Only five-set finals appear, so the Australian Open final checked here is absent.
        assertFalse(fiveSets.contains("2023 Australian Open"));

        assertTrue(open(stats, 24) instanceof CountryList);
        // Row 25 has an empty label, so no activity is started.
        Host.tapRow(stats, R.id.stats, 25);
        assertNull(shadowOf(stats).getNextStartedActivity());
    }

    @Test
    public void toggleSwitchesTheSamePageBetweenEras() {
        // Row 0 is the men's all-time title leaders page.
        Activity allTime = open(Host.tap(Host.launch(), R.id.smen), 0);
        assertTrue(page(allTime).contains("Roy Emerson (AUS)" + LEADER + "3"));

        // The toggle restarts the page in the other era and finishes the old one.
        Activity openEra = Host.tap(allTime, R.id.toggle1);
        assertTrue(allTime.isFinishing());
        assertTrue(page(openEra).contains("Men's Grand Slam Title Leaders<br />(Open Era)"));
        assertTrue(page(openEra).contains("Novak Djokovic (SRB)" + LEADER + "18"));
        assertFalse(page(openEra).contains("Roy Emerson"));

        // Toggling again returns to All Time.
        assertTrue(page(Host.tap(openEra, R.id.toggle1)).contains("Roy Emerson (AUS)" + LEADER + "3"));
    }

    @Test
    public void queryBranches() {
        // Launching runs the splash, which copies the database, before the pages are started
        // straight from intents.
        Host.launch();
        // the era filter with a draw filter, and without one
        String men = page(show("All", "Men", "All", "Open Era"));
        assertTrue(men.contains("Novak Djokovic (SRB)" + LEADER + "18"));
        assertFalse(men.contains("Roy Emerson") || men.contains("Serena"));
        String combined = page(show("All", "All", "All", "Open Era"));
        assertTrue(combined.contains("Serena Williams (USA)" + LEADER + "6"));
        assertFalse(combined.contains("Billie Jean King") || combined.contains("Roy Emerson"));
        // per tournament, titles and finals, where the era drops players
        assertTrue(page(show("tournament", "Women", "Wimbledon", "All Time")).contains("Billie Jean King (USA)" + LEADER + "2"));
        String wimbledon = page(show("tournament", "Women", "Wimbledon", "Open Era"));
        assertTrue(wimbledon.contains("Serena Williams (USA)" + LEADER + "2"));
        assertFalse(wimbledon.contains("Billie Jean King"));
        // final leaders count wins and losses
        String usFinals = page(show("final", "Men", "US Open", "All Time"));
        assertTrue(usFinals.contains("Novak Djokovic (SRB)" + LEADER + "5"));
        assertTrue(usFinals.contains("John Newcombe (AUS)" + LEADER + "2"));
        assertFalse(page(show("final", "Men", "US Open", "Open Era")).contains("John Newcombe"));
    }

    /**
     * Taps a stats row and builds the page that the tap asks for.
     */
    private static Activity open(Activity stats, int row) {
        Host.tapRow(stats, R.id.stats, row);
        return Host.next(stats);
    }

    private static Activity show(String category, String draw, String tournament, String tf) {
        return Host.start(ShowStats.newIntent(RuntimeEnvironment.getApplication(), category, draw,
                tournament, tf));
    }

    /**
     * The last HTML passed to loadData, as Robolectric records it.
     */
    private static String page(Activity showStats) {
        WebView web = showStats.findViewById(R.id.pagetext);
        return shadowOf(web).getLastLoadData().data;
    }
}
