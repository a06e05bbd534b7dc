/*
 * Robolectric test of the options menu and Up navigation from a finals list and a stats page.
 * Dialogs are checked by title and text, outgoing intents by action, data and subject, and Up by
 * its target, its flags and the finishing screen.
 */
package com.garvitor.grandslamchampions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void menuItemsAndUp() {
        Activity home = Host.launch();
        Activity results = Host.tap(home, R.id.maus);

        Dialog about = menuDialog(results, R.id.about);
        assertEquals("About This App", shadowOf(about).getTitle());
        // The about text is followed by a version line and a blank line.
        assertEquals(results.getString(R.string.about_text) + "Version 2.0/57\n\n", text(about));
        about.findViewById(R.id.closeit).performClick();
        assertFalse(about.isShowing());
        Dialog privacy = menuDialog(results, R.id.privacy);
        assertEquals("Privacy Policy", shadowOf(privacy).getTitle());
        assertEquals(results.getString(R.string.theprivacy) + "\n", text(privacy));

        // Rate opens the store listing with ACTION_VIEW.
        Intent rate = menuIntent(results, R.id.rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.garvitor.grandslamchampions", rate.getDataString());
        assertEquals("Grand Slam Champions Feedback (Android) v57", sent(menuIntent(results, R.id.feedback)));
        Intent friend = menuIntent(results, R.id.friend);
        assertEquals("Check Out The Grand Slam Champions App", sent(friend));
        // The shared text is styled, so the link is read from its URLSpan rather than from the
        // plain text.
        Spanned shared = (Spanned) ((Intent) friend.getParcelableExtra(Intent.EXTRA_INTENT))
                .getCharSequenceExtra(Intent.EXTRA_TEXT);
        assertEquals("http://play.google.com/store/apps/details?id=com.garvitor.grandslamchampions",
                shared.getSpans(0, shared.length(), URLSpan.class)[0].getURL());
        shadowOf(results).clickMenuItem(R.id.thesearch);
        assertTrue(Host.next(results) instanceof Searcher);

        assertUpOpens(results, Home.class);
        Activity stats = Host.tap(home, R.id.smen);
        Host.tapRow(stats, R.id.stats, 0);
        // Row 0 opens a ShowStats page, whose Up returns to StatsList rather than to Home.
        assertUpOpens(Host.next(stats), StatsList.class);
    }

    private static void assertUpOpens(Activity screen, Class<?> parent) {
        // android.R.id.home is the menu id of the action bar's Up button.
        Intent up = menuIntent(screen, android.R.id.home);
        assertEquals(parent.getName(), up.getComponent().getClassName());
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The screen finishes as well as starting its parent with FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue(screen.isFinishing());
    }

    private static Dialog menuDialog(Activity screen, int item) {
        shadowOf(screen).clickMenuItem(item);
        // The latest dialog is the one this click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String text(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.rtitle)).getText().toString();
    }

    private static Intent menuIntent(Activity screen, int item) {
        shadowOf(screen).clickMenuItem(item);
        // Reading the intent consumes it, so consecutive menu checks never see an earlier intent.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The subject of the ACTION_SEND that a chooser wraps. */
    private static String sent(Intent chooser) {
        // Feedback and share both go through a chooser that wraps an ACTION_SEND intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_SUBJECT);
    }
}
