/*
 * Shows the splash screen and makes sure slamwinners.sqlite is in place through
 * DatabaseCopier.createDatabase. It then opens the file read-only into the helper's database field
 * and, after a two-second delay, runs ActivityTask.
 */
package com.garvitor.grandslamchampions;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.activity.ActivityTask;

import app.slam.DatabaseCopier;

import java.io.IOException;

public class SplashActivity extends Activity {

    /**
     * creates Activity
     *
     * @param bundle contains data if activity is restored
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.splash_screen);
        getActionBar().hide();
        Log.d("GSC Splash", "App is loaded, let's check the database");
        DatabaseCopier myDbHelper = new DatabaseCopier(this);
        try {
            myDbHelper.createDatabase();
        } catch (IOException ioe) {
            // A copy failure becomes an Error, which stops start-up instead of continuing without
            // data.
            throw new Error("Unable to create database");
        }

        Log.d("GSC DBHelper", "attempting to open the database using own method");
        // The path is the same one ShowStats opens.
        myDbHelper.database = SQLiteDatabase.openDatabase(getDatabasePath("slamwinners.sqlite").getPath(), null, SQLiteDatabase.OPEN_READONLY);

        Log.d("GSC DBHelper", "just opened the database");
        Log.d("GSC Splash", "done with dbase check");

        Handler handler = new Handler();
        // new Handler() uses the current thread's looper, the main thread in onCreate, so the task
        // runs there after 2000 ms.
        handler.postDelayed(new ActivityTask(10, this), 2000);
    }
}
