// Stand-in for an open helper giving its writable database.
package f2;

import android.database.sqlite.SQLiteDatabase;

public interface c_2 {
    SQLiteDatabase G();
}
