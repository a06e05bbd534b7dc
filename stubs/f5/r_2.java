package f5;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the support library's navigation and precondition helpers.
 */
public final class r_2 {
    private r_2() {
    }

    /** The manifest's parent activity intent, or null where none is named. */
    public static Intent G(Activity activity) {
        return activity.getParentActivityIntent();
    }

    public static void M1(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
