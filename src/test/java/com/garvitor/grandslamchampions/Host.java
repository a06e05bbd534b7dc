/*
 * Robolectric helpers that walk the app as a user would: a screen asks for its next activity
 * through an intent, and Host takes that intent and builds the activity the manifest resolves it
 * to. The reading helpers turn list rows and views into plain text for assertions.
 */
package com.garvitor.grandslamchampions;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Does the host's part under Robolectric: starts the launcher activity and each activity that a
 * screen asks for, resolved from the manifest as Android would.
 */
final class Host {
    private Host() {
    }

    static Activity splash() {
        Context app = RuntimeEnvironment.getApplication();
        // Uses the package's launch intent, as a home screen would, so the launcher entry in the
        // manifest decides what starts.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the app and returns the screen that the splash opens after its delay. */
    static Activity launch() {
        Activity splash = splash();
        // Advances the main looper's clock by two seconds so the splash's delayed switch to the
        // next screen runs; StartTest pins that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(splash);
    }

    /** Starts the activity that the given one asked for last. */
    static Activity next(Activity from) {
        // Robolectric consumes the most recent started intent here, so each intent is taken only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getLocalClassName() + " started nothing");
        }
        return start(intent);
    }

    static Activity start(Intent intent) {
        Context app = RuntimeEnvironment.getApplication();
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        try {
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            // setup drives the activity from creation through to resumed and visible.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen that a tap on the given view starts. */
    static Activity tap(Activity screen, int viewId) {
        screen.findViewById(viewId).performClick();
        return next(screen);
    }

    /** Taps a list row, as a user would. */
    static void tapRow(Activity screen, int listId, int position) {
        ((ListView) screen.findViewById(listId)).performItemClick(null, position, position);
    }

    /** The words a list row shows, its text views joined by new lines. */
    static String row(ListView list, int position) {
        // A fresh row view is built with no view to reuse, and trim drops the final new line.
        return words(list.getAdapter().getView(position, null, list)).trim();
    }

    static String words(View view) {
        // Button extends TextView, so button labels are included too.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        // Groups are walked in child order, and any other kind of view adds nothing.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(words(group.getChildAt(i)));
            }
        }
        return text.toString();
    }
}
