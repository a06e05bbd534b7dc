/*
 * Base activity that sets the shared activity_main layout and owns the options menu for its
 * subclasses. Its menu methods are final, so every screen inflates menu_main and routes items
 * through the same switch. Items open the parent screen, the store listing, a feedback or share
 * email chooser, or the search screen reached by an implicit action string. Privacy and about
 * items show dialogs built on about_dialog and closed through DismissClickListener.
 */
package app.slam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import com.garvitor.grandslamchampions.R;

/**
 * BaseActivity is a base class for other activities in this application.
 */
public abstract class BaseActivity extends Activity {
    /**
     * Subclasses that call super get activity_main as content; a later setContentView in a
     * subclass replaces it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

    }

    /**
     * Final, so subclasses cannot swap the menu; returning true makes the menu shown.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        switch (item.getItemId()) {
            // Up navigation: the parent comes from the manifest declaration, and a missing one is
            // turned into an exception rather than ignored; the parent intent is then passed to
            // w.m_2.b along with this activity.
            case android.R.id.home:
                {
                    Log.d("GSC BASEACTIVITY", "You clicked home");
                    Intent parentIntent = getParentActivityIntent();
                    if (parentIntent == null) {
                        throw new IllegalArgumentException("Activity " + getClass().getSimpleName()
                                + " does not have a parent activity name specified. (Did you forget to add the android.support.PARENT_ACTIVITY <meta-data>  element in your manifest?)");
                    }
                    w.m_2.b(this, parentIntent);
                }
                return true;
            case R.id.rate:
                // The market scheme needs an installed app that handles it; if none does,
                // startActivity throws ActivityNotFoundException.
                Intent rate = new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=com.garvitor.grandslamchampions"));
                startActivity(rate);
                Log.i("MyActivity", "clicked on alert...get item number " + item);
                return true;

            case R.id.feedback:
                // ACTION_SEND wrapped in a chooser lets the user pick any app that accepts the
                // text/html type; EXTRA_EMAIL must be a String array, here with one recipient, and
                // the body starts empty.
                final Intent emailIntent = new Intent(
                        android.content.Intent.ACTION_SEND);

                emailIntent.setType("text/html");
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                        "Grand Slam Champions Feedback (Android) v57");
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                        new String[]{"feedback@app.example"});
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
                this.startActivity(Intent.createChooser(emailIntent,
                        "Email Options:"));
                return true;
            case R.id.privacy:
                {
                    // Privacy and about share the about_dialog layout and put their text in
                    // rtitle; the close button is looked up after setContentView, since the dialog
                    // has no views before then.
                    final Dialog dialog = new Dialog(this, R.style.ResultDialogStyle);
                    dialog.setCancelable(true);
                    String dialogTitle = "Privacy Policy";
                    dialog.setTitle(dialogTitle);
                    String msg = "";

                    dialog.setContentView(R.layout.about_dialog);
                    TextView tv = dialog.findViewById(R.id.rtitle);
                    msg = getResources().getString(R.string.theprivacy);
                    tv.setText(msg + "\n");
                    dialog.show();

                    Button closeit = dialog.findViewById(R.id.closeit);
                    closeit.setOnClickListener(new DismissClickListener(dialog, 1));
                }
                return true;
            case R.id.about:
                {
                    Log.d("GSC BASEACTIVITY", "2.0 57");
                    final Dialog dialog = new Dialog(this, R.style.ResultDialogStyle);
                    dialog.setCancelable(true);
                    String dialogTitle = "About This App";
                    dialog.setTitle(dialogTitle);
                    String msg = "";

                    dialog.setContentView(R.layout.about_dialog);
                    TextView tv = dialog.findViewById(R.id.rtitle);
                    msg = getResources().getString(R.string.about_text);
                    // Version text is appended to the about string, followed by two blank lines.
                    tv.setText(msg + "Version 2.0/57\n\n");
                    dialog.show();

                    Button closeit = dialog.findViewById(R.id.closeit);
                    closeit.setOnClickListener(new DismissClickListener(dialog, 0));
                }
                return true;
            case R.id.friend:
                final Intent friendIntent = new Intent(
                        android.content.Intent.ACTION_SEND);

                friendIntent.setType("text/html");
                friendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                        "Check Out The Grand Slam Champions App");
                // Html.fromHtml turns the markup into styled text, so the link and line breaks
                // travel as a CharSequence extra rather than raw tags.
                friendIntent
                        .putExtra(
                                android.content.Intent.EXTRA_TEXT,
                                Html.fromHtml("Get the Grand Slam App for Android and have all " +
                                        "the Major singles finals in tennis history at your " +
                                        "fingertips.<br><br><a href='http://play.google" +
                                        ".com/store/apps/details?id=com.garvitor" +
                                        ".grandslamchampions'>Download the Grand Slam Champions App" +
                                        "</a>: http://play.google" +
                                        ".com/store/apps/details?id=com" +
                                        ".garvitor.grandslamchampions"));
                this.startActivity(Intent.createChooser(friendIntent,
                        "Email Options:"));
                return true;
            case R.id.thesearch:
                // The action string is resolved through the manifest; whichever activity declares
                // it opens.
                Intent search = new Intent("com.garvitor.grandslamchampions.SEARCHER");
                startActivity(search);
                return true;
            default:
                // Unmatched ids go to Activity's default handling.
                return super.onOptionsItemSelected(item);
        }
    }
}
