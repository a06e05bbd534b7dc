/*
 * Caches the two text views of a recycled result row.
 */
package app.slam;

import android.widget.TextView;

public final class ResultViewHolder {
    public TextView tournamentView;
    public TextView resultView;

    public ResultViewHolder() {
    }
}
