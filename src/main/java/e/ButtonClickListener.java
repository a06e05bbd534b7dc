/*
 * Click handler whose type picks between two buttons: the search form's button, which turns the
 * form's text fields and checked radio tags into a SearchResult intent, and the stats page toggle,
 * which restarts ShowStats on the same page in the other era.
 */
package e;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garvitor.grandslamchampions.R;
import com.garvitor.grandslamchampions.SearchResult;
import com.garvitor.grandslamchampions.ShowStats;

/**
 * type picks the button: 2 Searcher's search, 3 ShowStats' era toggle.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final Activity activity;

    public ButtonClickListener(int type, Activity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 2:
                // Each choice's checked button carries the extra's value as its tag.
                activity.startActivity(SearchResult.newIntent(activity,
                        ((TextView) activity.findViewById(R.id.pname)).getText().toString(),
                        ((TextView) activity.findViewById(R.id.pnat)).getText().toString(),
                        checkedTag(R.id.pwl), checkedTag(R.id.psex), "search"));
                break;
            case 3: {
                ShowStats stats = (ShowStats) activity;
                // tf flips: Open Era becomes All Time, and any other value becomes Open Era.
                stats.startActivity(ShowStats.newIntent(stats, stats.category, stats.draw,
                        stats.tournament, stats.tf.equals("Open Era") ? "All Time" : "Open Era"));
                // Finishing the old page means a toggle replaces the stats page instead of
                // stacking a second one.
                stats.finish();
                break;
            }
        }
    }

    private String checkedTag(int groupId) {
        // The group's checked button id is looked up in the activity, and that button's tag is
        // read as the value.
        RadioGroup group = activity.findViewById(groupId);
        return (String) activity.findViewById(group.getCheckedRadioButtonId()).getTag();
    }
}
