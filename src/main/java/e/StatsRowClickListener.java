/*
 * Maps the tapped stats row's label to ShowStats intent extras (category, draw, tournament, tf) by
 * parsing its prefix and suffix; the country row opens CountryList instead, and an empty label
 * starts nothing.
 */
package e;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garvitor.grandslamchampions.CountryList;
import com.garvitor.grandslamchampions.ShowStats;
import com.garvitor.grandslamchampions.StatsList;

/**
 * type 2: a StatsList row opens the ShowStats page that its label names, or CountryList.
 */
public final class StatsRowClickListener implements AdapterView.OnItemClickListener {
    public final StatsList statsList;
    public final int type;
    public final ListView listView;

    public StatsRowClickListener(StatsList statsList, int type, ListView listView) {
        this.statsList = statsList;
        this.type = type;
        this.listView = listView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String label = (String) listView.getItemAtPosition(position);
        if (label.isEmpty()) {
            return;
        }
        if (label.equals("Champions By Country")) {
            statsList.startActivity(new Intent(statsList, CountryList.class));
            return;
        }
        // Labels end in " - Men", " - Women" or " - Combined"; "5 Set Finals" covers both draws.
        String draw = label.endsWith(" - Men") ? "Men" : label.endsWith(" - Women") ? "Women" : "All";
        String category;
        String tournament = "All";
        String tf = "All Time";
        if (label.startsWith("Grand Slam")) {
            category = "All";
        } else if (label.startsWith("Last ")) {
            // "Last 10 ..." and "Last 20 ...": the row count travels as tf.
            category = "last";
            tournament = "last";
            // Characters 5 and 6 hold the count, so "Last 10 ..." gives tf "10"; the count must be
            // exactly two digits.
            tf = label.substring(5, 7);
        } else if (label.startsWith("5 Set")) {
            category = "5set";
        } else {
            // For "Wimbledon Title Leaders - Men", leaders is 9, giving category tournament and
            // tournament Wimbledon; otherwise the name is cut before " Final Leaders" and the
            // category is final.
            int leaders = label.indexOf(" Title Leaders");
            category = leaders > 0 ? "tournament" : "final";
            tournament = label.substring(0, leaders > 0 ? leaders : label.indexOf(" Final Leaders"));
        }
        statsList.startActivity(ShowStats.newIntent(statsList, category, draw, tournament, tf));
    }
}
