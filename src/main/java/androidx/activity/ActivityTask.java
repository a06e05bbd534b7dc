/*
 * Runnable that performs one screen switch chosen by type: for 10 it starts Home from the held
 * activity and then finishes that activity, so Back cannot return to it; any other code does
 * nothing.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import com.garvitor.grandslamchampions.Home;

/**
 * type picks the task: 10 opens Home and finishes the splash screen.
 */
public final class ActivityTask implements Runnable {
    public final int type;
    public final Activity activity;

    public ActivityTask(int type, Activity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (type) {
            case 10:
                activity.startActivity(new Intent(activity, Home.class));
                activity.finish();
                break;
        }
    }
}
