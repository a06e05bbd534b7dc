/*
 * Opens slamwinners.sqlite at schema version 2 with empty create and upgrade hooks, so the file's
 * content comes from elsewhere.
 */
package app.slam;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public final class SlamWinnersDbHelper extends SQLiteOpenHelper {
    public SlamWinnersDbHelper(Context context) {
        super(context, "slamwinners.sqlite", null, 2);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Overriding this keeps SQLiteOpenHelper from throwing when the file reports a version above
     * 2.
     */
    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d("GSC DBHelper", "in the downgrade");
        db.setVersion(oldVersion);
    }
}
