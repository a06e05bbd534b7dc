package e;

import android.app.Activity;

/**
 * Stand-in for the AppCompat activity base of the released app: the framework's Activity, with
 * r() giving its action bar.
 */
public class m_2 extends Activity {
    private u0_2 bar;

    public final u0_2 r() {
        if (bar == null) {
            bar = new u0_2(getActionBar());
        }
        return bar;
    }
}
