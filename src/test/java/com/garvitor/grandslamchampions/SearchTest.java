/*
 * Robolectric tests of the search. One fills the Searcher form and taps search; the other starts
 * SearchResult straight from intents to reach each branch of its filter, counting rows against a
 * table of 94 tournament rows.
 */
package com.garvitor.grandslamchampions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Test
    public void searchFormListsTheMatchingFinalsNewestFirst() {
        Activity home = Host.launch();
        shadowOf(home).clickMenuItem(R.id.thesearch);
        Activity searcher = Host.next(home);
        ((TextView) searcher.findViewById(R.id.pname)).setText("swia");
        ((RadioGroup) searcher.findViewById(R.id.pwl)).check(R.id.wins);
        ((RadioGroup) searcher.findViewById(R.id.psex)).check(R.id.women);

        // The search button turns the checked radio buttons' tags into the intent extras.
        Activity found = Host.tap(searcher, R.id.bsearch);
        assertEquals("Search Results", found.getActionBar().getTitle());
        ListView rows = found.findViewById(R.id.mainListView);
        assertEquals(4, rows.getCount());
        // Newest first, from the top row to the last of the four.
        assertEquals("2023 French Open\nIga Swiatek (POL) d. Karolina Muchova (CZE)", Host.row(rows, 0));
        assertEquals("2020 French Open\nIga Swiatek (POL) d. Sofia Kenin (USA)", Host.row(rows, 3));
    }

    @Test
    public void whereClauseBranches() {
        // name alone, on either side or on the losing side only
        assertEquals(7, search("Federer", "", "both", "bothsex").getCount());
        assertEquals(4, search("Federer", "", "losses", "bothsex").getCount());
        // a nationality after a name narrows it
        assertEquals(3, search("Murray", "SRB", "both", "bothsex").getCount());
        assertEquals(0, search("Murray", "SRB", "losses", "bothsex").getCount());
        // a nationality alone, on the losing side
        ListView lost = search("", "SUI", "losses", "bothsex");
        assertEquals(5, lost.getCount());
        for (int i = 0; i < lost.getCount(); i++) {
            assertTrue(Host.row(lost, i), Host.row(lost, i).endsWith("(SUI)"));
        }
        // sex alone
        ListView women = search("", "", "both", "women");
        // Women's finals make up 47 of the 94 rows.
        assertEquals(47, women.getCount());
        assertEquals("2023 US Open\nCoco Gauff (USA) d. Aryna Sabalenka (BLR)", Host.row(women, 0));
        // one letter adds no condition
        assertEquals(94, search("a", "U", "both", "bothsex").getCount());
    }

    /**
     * Skips the form and starts SearchResult in its search mode with the given extras.
     */
    private static ListView search(String name, String nationality, String winLoss, String sex) {
        Activity found = Host.start(SearchResult.newIntent(RuntimeEnvironment.getApplication(),
                name, nationality, winLoss, sex, "search"));
        return found.findViewById(R.id.mainListView);
    }
}
