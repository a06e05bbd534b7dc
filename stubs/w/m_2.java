package w;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the support library's Up navigation: brings the parent to the top and finishes
 * the activity.
 */
public final class m_2 {
    private m_2() {
    }

    public static void b(Activity activity, Intent upIntent) {
        upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(upIntent);
        activity.finish();
    }
}
