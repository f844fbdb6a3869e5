// Stand-in for a database open callback.
package database;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseCallback {
    int version();

    void onCreate(SQLiteDatabase db);

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
