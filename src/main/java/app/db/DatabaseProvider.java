/*
 * Hands out writable and readable SQLiteDatabase handles to its callers.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseProvider {
    SQLiteDatabase getWritableDatabase();
    SQLiteDatabase getReadableDatabase();
}
