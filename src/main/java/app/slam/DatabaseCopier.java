/*
 * Keeps the bundled slamwinners.sqlite asset installed as the app database. createDatabase probes
 * for an existing file, reads the value in its version table and compares it with expectedVersion.
 * When the file is missing or the value differs, copyDatabase overwrites the file byte for byte
 * from the assets.
 */
package app.slam;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DatabaseCopier extends SQLiteOpenHelper {
    /**
     * Content version string compared with the number column of the version table, not the SQLite
     * schema version passed to super.
     */
    public final String expectedVersion;
    public final Context context;
    public SQLiteDatabase database;

    public DatabaseCopier(Context context) {

        // Schema version 1 here, while SlamWinnersDbHelper opens the same file at version 2.
        super(context, "slamwinners.sqlite", null, 1);
        expectedVersion = "23.24";
        this.context = context;
    }

    public final void createDatabase() throws IOException {
        Log.d("GSC DBHelper", "checking database to see if it exists");
        SQLiteDatabase checkDB = null;

        boolean dbExist = true;

        try {
            Log.d("GSC DBHelper", "opening the DB");
            final String myPath = context.getDatabasePath("slamwinners.sqlite").getPath();
            // An SQLiteException here means no usable file, which leaves checkDB null and marks
            // the database as absent.
            checkDB = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READONLY);
            Log.d("GSC DBHelper", "it has been opened");
        } catch (SQLiteException e) {
            Log.d("GSC DBHelper", "no database found" + e);
        }

        if (checkDB != null) {
            checkDB.close();
        }

        dbExist = checkDB != null;

        if (dbExist) {
            Log.d("GSC DBHelper", "dbase does exists, let's see if it is updated");
            checkDB = SQLiteDatabase.openDatabase(context.getDatabasePath("slamwinners.sqlite").getPath(), null,
                    SQLiteDatabase.OPEN_READONLY);

            // The first row's number column holds the installed content version; for example a
            // stored 23.23 against the expected 23.24 forces a fresh copy.
            String sql = "select * from `version`";
            Log.d("GSC DBHelper", "here is the path to the database: /data/data/com.garvitor.grandslamchampions/databases/slamwinners.sqlite");
            final Cursor c = checkDB.rawQuery(sql, null);
            c.moveToNext();
            final int index = c.getColumnIndex("number");

            final String version = c.getString(index);
            Log.d("GSC DBHelper", "db version found in app:" + version);
            c.close();
            checkDB.close();

            Log.d("GSC DBHelper", "DB installed is version " + version +
                    " ... version should be " + expectedVersion);
            if (!version.equals(expectedVersion)) {
                Log.d("GSC DBHelper",
                        "this database needs to be updated");
                dbExist = false;
            } else {
                Log.d("GSC DBHelper", "database up to date");
            }

        }

        // Opening and closing through the helper makes the databases directory and file exist
        // before the copy writes into them.
        if (!dbExist) {
            Log.d("GSC DBHelper", "reloading database");
            //ensure the db is present
            getReadableDatabase();
            close();

            try {
                Log.d("GSC DBHelper", "going to copy over the database");
                copyDatabase();

            } catch (final IOException e) {
                // A copy failure becomes an Error, which callers catching IOException do not
                // intercept.
                throw new Error("Error copying database");
            }
        }

    }

    public final void copyDatabase() throws IOException {
        // Opening through SlamWinnersDbHelper first creates the target file at the path written
        // below.
        final SQLiteDatabase db = new SlamWinnersDbHelper(context).getReadableDatabase();
        db.close();

        Log.d("GSC DBHelper", "starting newcopy of database");
        final InputStream myInput = context.getAssets().open("slamwinners.sqlite");
        Log.d("GSC DBHelper", "opened asset");

        // Path to the just created empty db
        final String outFileName = context.getDatabasePath("slamwinners.sqlite").getPath();
        Log.d("GSC DBHelper", "opened device file " + outFileName);

        // Open the empty db as the output stream
        final OutputStream myOutput = new FileOutputStream(outFileName);
        // transfer bytes from the input file to the output file
        final byte[] buffer = new byte[1024];
        int length;
        // Copies in 1 KB chunks until read returns -1 at the end of the stream.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        // Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

    /**
     * Closes the database field when it is set, then lets the superclass close its own cached
     * connection.
     */
    @Override
    public final synchronized void close() {

        if (database != null) {
            database.close();
        }

        super.close();

    }

    /**
     * Empty: the tables come from the copied asset, not from SQL run here.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {

    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
