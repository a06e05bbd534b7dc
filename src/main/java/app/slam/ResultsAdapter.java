/*
 * List adapter showing either players or match results, chosen once by the constructor's dataType.
 * Mode 0 reads Player objects and draws player_cell rows; mode 1 reads Match objects and draws
 * result_cell rows. Each row view keeps a holder in its tag, so recycled views skip findViewById.
 */
package app.slam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garvitor.grandslamchampions.R;

import java.util.ArrayList;
import java.util.List;

public final class ResultsAdapter extends BaseAdapter {

    /**
     * Player objects, filled in every mode except 1.
     */
    public List players;

    /**
     * Match objects, filled only in mode 1.
     */
    public List results;

    public final int mode;

    public final LayoutInflater inflater;


    public ResultsAdapter(final Context ctx, final ArrayList dat, final int dataType) {
        super();

        mode = dataType;

        // The list is stored by reference, not copied, so later changes to it show after
        // notifyDataSetChanged.
        if (mode != 1) {
            players = dat;
        } else {
            results = dat;
        }

        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        // Mode 0 counts players; 1 and every other mode count results.
        switch ( mode ){
            default:
            case 1:
                return results.size();
            case 0:
                return players.size();
        }
    }

    @Override
    public Object getItem(final int position) {
        switch ( mode ){
            default:
            case 1:
                return results.get(position);
            case 0:
                return players.get(position);
        }
    }

    @Override
    public long getItemId(final int position) {
        // Ids are the row positions in both modes, so they do not follow an item when the list
        // changes.
        switch ( mode ){
            default:
            case 1:
                return position;
            case 0:
                return position;
        }
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        switch ( mode ){
            default:
            case 1: {
                ResultViewHolder holder;

                // A null view means nothing to recycle, so a row is inflated and its holder stored
                // in the tag; otherwise the tag already holds a ResultViewHolder.
                if (view == null) {
                    view = inflater.inflate(R.layout.result_cell, null);
                    holder = new ResultViewHolder();
                    holder.tournamentView = view
                            .findViewById(R.id.tournamentname);
                    holder.resultView = view.findViewById(R.id.result);
                    view.setTag(holder);
                } else {
                    holder = (ResultViewHolder) view.getTag();
                }

                // source must be non-null here. "search" rows show nationalities, and other rows
                // show the score.
                if (((Match) results.get(position)).source.equals("search")) {
                    // For a search row with year 1990 and tournament Wimbledon, the top line reads
                    // "1990 Wimbledon" and the bottom "A (USA) d. B (AUS)".
                    holder.tournamentView.setText(((Match) results.get(position)).year + " " +
                            ((Match) results.get(position)).tournament);
                    holder.resultView.setText(((Match) results.get(position)).winner + " (" +
                            ((Match) results.get(position)).winnerNationality +
                            ") d. " + ((Match) results.get(position)).loser + " (" +
                            ((Match) results.get(position)).loserNationality + ")");
                } else {
                    // For year 1990, winner A, loser B and score 6-4, this row reads "1990: A d.
                    // B" over "6-4".
                    holder.tournamentView.setText(((Match) results.get(position)).year +
                            ": " + ((Match) results.get(position)).winner + " d. " +
                            ((Match) results.get(position)).loser);
                    holder.resultView.setText(((Match) results.get(position)).score);
                }

                return view;
            }
            case 0: {
                PlayerViewHolder holder0;

                if (view == null) {
                    view = inflater.inflate(R.layout.player_cell, null);
                    holder0 = new PlayerViewHolder();
                    holder0.nameView = view
                            .findViewById(R.id.playername);
                    view.setTag(holder0);
                } else {
                    holder0 = (PlayerViewHolder) view.getTag();
                }

                holder0.nameView.setText(((Player) players.get(position)).name);
                return view;
            }
        }
    }
}
