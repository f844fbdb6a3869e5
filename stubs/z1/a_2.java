// Stand-in for a connection over an open database.
package z1;

import android.database.sqlite.SQLiteDatabase;

public record a_2(SQLiteDatabase db) implements e2.a_2 {
}
