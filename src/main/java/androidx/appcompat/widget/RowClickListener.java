/*
 * Item-click handler shared by several lists: the item is read from the adapter at the tapped
 * position, and type decides both how it is cast and what happens. Types 1 and 2 start
 * SearchResult for a Player's name, while any other type shows a dialog for a Match with a close
 * button.
 */
package androidx.appcompat.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.garvitor.grandslamchampions.R;
import com.garvitor.grandslamchampions.SearchResult;

import app.slam.DismissClickListener;
import app.slam.Match;
import app.slam.Player;

/**
 * type picks what a row tap does: 1 a country's titles, 2 a player's finals, 3 and 4 the match
 * dialog of SearchResult and ShowTournamentResults.
 */
public final class RowClickListener implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final int type;

    public RowClickListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items must be Player for types 1 and 2 and Match for every other type, as the casts
        // below require.
        Object item = parent.getItemAtPosition(position);
        switch (type) {
            case 1:
                // The name goes in the nationality slot with wins only, so a country row lists
                // that country's titles.
                activity.startActivity(SearchResult.newIntent(activity, "",
                        ((Player) item).name, "wins", "bothsex", "fromcountry"));
                break;
            case 2:
                // Here the name is the player filter with both outcomes, so lost finals are listed
                // alongside won ones.
                activity.startActivity(SearchResult.newIntent(activity, ((Player) item).name,
                        "", "both", "bothsex", "fromplayers"));
                break;
            default: {
                Match match = (Match) item;
                final Dialog dialog = new Dialog(activity, R.style.ResultDialogStyle);
                dialog.setCancelable(true);
                dialog.setTitle(match.year + " " + match.tournament);
                dialog.setContentView(R.layout.about_dialog);
                TextView tv = dialog.findViewById(R.id.rtitle);
                tv.setText(match.summary());
                dialog.show();

                Button closeit = dialog.findViewById(R.id.closeit);
                // type is passed on unchanged to the close listener.
                closeit.setOnClickListener(new DismissClickListener(dialog, type));
                break;
            }
        }
    }
}
