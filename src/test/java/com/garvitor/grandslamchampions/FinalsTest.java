/*
 * End-to-end Robolectric tests of the finals screens: each Home button's list, the match dialog a
 * row opens, the player and country lists that lead to SearchResult, and that a later search
 * leaves an open list unchanged. Screens are reached only through Host, by taps and menu clicks,
 * as a user would reach them.
 */
package com.garvitor.grandslamchampions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FinalsTest {
    @Test
    public void eachTournamentButtonListsItsDrawNewestFirst() {
        Activity home = Host.launch();
        // Each entry holds the button id, the expected action bar title and the expected first
        // row, which is the newest final, shown as the players on one line and the score on the
        // next.
        Object[][] buttons = {
                {R.id.maus, "Australian Men's", "2023: Novak Djokovic d. Stefanos Tsitsipas\n6-3, 7-6(4), 7-6(5)"},
                {R.id.waus, "Australian Women's", "2023: Aryna Sabalenka d. Elena Rybakina\n4-6, 6-3, 6-4"},
                {R.id.mfre, "French Men's", "2023: Novak Djokovic d. Casper Ruud\n7-6(1), 6-3, 7-5"},
                {R.id.wfre, "French Women's", "2023: Iga Swiatek d. Karolina Muchova\n6-2, 5-7, 6-4"},
                {R.id.mwim, "Wimbledon Men's", "2023: Carlos Alcaraz d. Novak Djokovic\n1-6, 7-6(6), 6-1, 3-6, 6-4"},
                {R.id.wwim, "Wimbledon Women's", "2023: Marketa Vondrousova d. Ons Jabeur\n6-4, 6-4"},
                {R.id.muso, "US Open Men's", "2023: Novak Djokovic d. Daniil Medvedev\n6-3, 7-6(5), 6-3"},
                {R.id.wuso, "US Open Women's", "2023: Coco Gauff d. Aryna Sabalenka\n2-6, 6-3, 6-2"},
        };
        for (Object[] button : buttons) {
            // Host.tap consumes the intent it starts, so every pass begins again from the same
            // Home screen.
            Activity results = Host.tap(home, (Integer) button[0]);
            assertEquals(button[1], results.getActionBar().getTitle());
            assertEquals(button[2], Host.row(list(results), 0));
        }
        ListView wimbledonWomen = list(Host.tap(home, R.id.wwim));
        // Eleven rows, so index 10 is the oldest final.
        assertEquals(11, wimbledonWomen.getCount());
        assertEquals("1966: Billie Jean King d. Maria Bueno\n6-3, 3-6, 6-1", Host.row(wimbledonWomen, 10));
    }

    @Test
    public void tappingAFinalShowsItsSummaryUntilClosed() {
        Activity results = Host.tap(Host.launch(), R.id.mwim);
        // Row 0 is the newest final, so position 1 is the one before it, which the dialog then
        // describes.
        Host.tapRow(results, R.id.mainListView, 1);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is year and tournament, joined by a space.
        assertEquals("2022 Wimbledon", shadowOf(dialog).getTitle());
        assertEquals("Novak Djokovic (SRB)\n\ndefeats\n\nNick Kyrgios (AUS)\n\n4-6, 6-3, 6-4, 7-6(3)",
                ((TextView) dialog.findViewById(R.id.rtitle)).getText().toString());
        // The close button must dismiss the dialog.
        dialog.findViewById(R.id.closeit).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void playersListEveryFinalistOnceAndANameOpensTheirFinals() {
        Activity players = Host.tap(Host.launch(), R.id.players);
        ListView list = players.findViewById(R.id.theplayer);
        Set<String> names = new HashSet<>();
        int federer = -1;
        // The player's position depends on the list order, so it is found by scanning.
        for (int i = 0; i < list.getCount(); i++) {
            names.add(Host.row(list, i));
            if (Host.row(list, i).equals("Roger Federer")) {
                federer = i;
            }
        }
        assertEquals(71, list.getCount());
        // A set as large as the list means no name appears twice.
        assertEquals(71, names.size());

        Host.tapRow(players, R.id.theplayer, federer);
        Activity finals = Host.next(players);
        assertEquals("Roger Federer Finals", finals.getActionBar().getTitle());
        ListView rows = list(finals);
        // Both outcomes are listed: row 0 is a lost final and row 1 a won one.
        assertEquals(7, rows.getCount());
        assertEquals("2019 Wimbledon\nNovak Djokovic (SRB) d. Roger Federer (SUI)", Host.row(rows, 0));
        assertEquals("2018 Australian Open\nRoger Federer (SUI) d. Marin Cilic (CRO)", Host.row(rows, 1));
    }

    @Test
    public void aCountryCodeOpensOnlyThatCountrysTitles() {
        Activity stats = Host.tap(Host.launch(), R.id.smen);
        // Row 24 of the stats list is the country row, which opens CountryList.
        Host.tapRow(stats, R.id.stats, 24);
        Activity countries = Host.next(stats);
        ListView list = countries.findViewById(R.id.theplayer);
        assertEquals(23, list.getCount());
        assertEquals("AUS", Host.row(list, 0));
        // The SUI row is found by scanning rather than by a fixed index.
        int sui = 0;
        while (!Host.row(list, sui).equals("SUI")) {
            sui++;
        }

        Host.tapRow(countries, R.id.theplayer, sui);
        Activity titles = Host.next(countries);
        assertEquals("SUI Titles", titles.getActionBar().getTitle());
        ListView rows = list(titles);
        assertEquals(6, rows.getCount());
        for (int i = 0; i < rows.getCount(); i++) {
            // A country's list holds only titles, so SUI is always on the winning side.
            assertTrue(Host.row(rows, i), Host.row(rows, i).contains(" (SUI) d. "));
        }
    }

    @Test
    public void aFinalsListKeepsItsRowsAfterASearch() {
        Activity australian = Host.tap(Host.launch(), R.id.maus);
        ListView list = list(australian);
        String first = Host.row(list, 0);

        shadowOf(australian).clickMenuItem(R.id.thesearch);
        Activity searcher = Host.next(australian);
        ((TextView) searcher.findViewById(R.id.pname)).setText("Murray");
        Activity found = Host.tap(searcher, R.id.bsearch);
        assertEquals(4, list(found).getCount());

        // The earlier list's adapter is checked directly: it still has 12 rows and the same first
        // row after the four-row search.
        assertEquals(12, list.getAdapter().getCount());
        assertEquals(first, Host.row(list, 0));
    }

    private static ListView list(Activity screen) {
        return screen.findViewById(R.id.mainListView);
    }
}
