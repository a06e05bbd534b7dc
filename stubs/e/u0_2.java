package e;

import android.app.ActionBar;

/**
 * Stand-in for AppCompat's action bar, over the framework's ActionBar. z means hidden by the app.
 */
public final class u0_2 {
    public final ActionBar bar;
    public boolean z;

    public u0_2(ActionBar bar) {
        this.bar = bar;
    }

    public final void D(CharSequence title) {
        bar.setTitle(title);
    }

    public final void C() {
        bar.setDisplayShowHomeEnabled(true);
    }

    public final void A(boolean up) {
        bar.setDisplayHomeAsUpEnabled(up);
    }

    public final void F(boolean animate) {
        if (z) {
            bar.hide();
        } else {
            bar.show();
        }
    }
}
