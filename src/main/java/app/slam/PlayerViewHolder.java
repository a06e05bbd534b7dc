/*
 * Caches the name view of a recycled player row.
 */
package app.slam;

import android.widget.TextView;

public final class PlayerViewHolder {
    public TextView nameView;

    public PlayerViewHolder() {
    }
}
