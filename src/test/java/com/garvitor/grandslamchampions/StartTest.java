/*
 * Robolectric tests of start-up: the splash copies the bundled database and opens Home after two
 * seconds, and an existing copy is replaced only when the text in its version table differs from
 * the bundled one.
 */
package com.garvitor.grandslamchampions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import app.slam.DatabaseCopier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherCopiesTheDatabaseAndOpensHomeAfterTwoSeconds() {
        Activity splash = Host.splash();
        assertTrue(splash instanceof SplashActivity);
        assertFalse(splash.getActionBar().isShowing());
        // The database has already been copied once the splash is set up, before the looper is
        // idled.
        assertEquals("23.24", query("select number from version"));

        // 1.9 seconds is not enough; 100 ms more reaches two seconds, when Home starts and the
        // splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(Host.next(splash) instanceof Home);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void copyIsReplacedOnlyWhenItsVersionDiffers() throws IOException {
        // Sets up an existing copy whose version text differs from the bundled one.
        SQLiteDatabase db = app.openOrCreateDatabase("slamwinners.sqlite", 0, null);
        db.execSQL("create table version (number text)");
        db.execSQL("insert into version values ('23.23')");
        db.close();
        new DatabaseCopier(app).createDatabase();
        assertEquals("23.24", query("select number from version"));
        assertEquals("94", query("select count(*) from tournaments"));

        db = app.openOrCreateDatabase("slamwinners.sqlite", 0, null);
        // Rows are removed but the version row is left as it is, so the next copy keeps this file
        // and 78 rows remain.
        db.execSQL("delete from tournaments where ZYEAR < 2000");
        db.close();
        new DatabaseCopier(app).createDatabase();
        assertEquals("78", query("select count(*) from tournaments"));
    }

    /**
     * Reads the first column of the first row; the cursor is closed by try-with-resources and the
     * database in finally.
     */
    private String query(String sql) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                app.getDatabasePath("slamwinners.sqlite").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getString(0);
        } finally {
            db.close();
        }
    }
}
