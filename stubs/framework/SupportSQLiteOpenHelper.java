// Stand-in for a database open helper on the framework SQLiteOpenHelper.
package framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import database.DatabaseCallback;
import java.io.File;

public final class SupportSQLiteOpenHelper extends SQLiteOpenHelper implements sqlite.OpenHelper {
    public final DatabaseCallback callback;

    public SupportSQLiteOpenHelper(Context context, String name, DatabaseCallback callback, boolean noBackup, boolean allowDataLoss) {
        // allowDataLoss is ignored here, whereas the AndroidX helper may then delete and recreate
        // a database it cannot open.
        super(context, noBackup ? new File(context.getNoBackupFilesDir(), name).getPath() : name, null, callback.version());
        this.callback = callback;
    }

    public void onCreate(SQLiteDatabase db) { callback.onCreate(db); }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { callback.onUpgrade(db, oldVersion, newVersion); }
}
