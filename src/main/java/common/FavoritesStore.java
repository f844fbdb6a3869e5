package common;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/** The favourite photos, kept in a small SQLite table in the order they were added; each call closes the database. */
public final class FavoritesStore extends SQLiteOpenHelper {

    public FavoritesStore(Context context) {
        // Version 1. A higher version would call onUpgrade, which changes nothing.
        super(context, "favorites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // url is the primary key, so each url has at most one row.
        db.execSQL("CREATE TABLE favorites (url TEXT PRIMARY KEY, user_name TEXT, pix_link TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    public boolean isFavorite(String url) {
        // The url is bound as an argument and is not spliced into the SQL text.
        try (SQLiteDatabase db = getReadableDatabase(); Cursor c = db.rawQuery("SELECT 1 FROM favorites WHERE url = ?", new String[]{url})) {
            return c.moveToFirst();
        }
    }

    public ArrayList<PhotoItem> getAllFavorites() {
        ArrayList<PhotoItem> list = new ArrayList<>();
        // Rowid order follows insertion order. The colour is 0 because the table stores none.
        try (SQLiteDatabase db = getReadableDatabase(); Cursor c = db.rawQuery("SELECT url, user_name, pix_link FROM favorites ORDER BY rowid", null)) {
            while (c.moveToNext()) {
                list.add(new PhotoItem(c.getString(0), c.getString(1), c.getString(2), 0));
            }
        }
        return list;
    }

    public void add(PhotoItem item) {
        try (SQLiteDatabase db = getWritableDatabase()) {
            // Replacing an existing url deletes and reinserts its row, so it gets a new rowid and
            // moves to the end of the list.
            db.execSQL("INSERT OR REPLACE INTO favorites (url, user_name, pix_link) VALUES (?, ?, ?)", new Object[]{item.url, item.userName, item.pixLink});
        }
    }

    public void remove(String url) {
        try (SQLiteDatabase db = getWritableDatabase()) {
            db.execSQL("DELETE FROM favorites WHERE url = ?", new Object[]{url});
        }
    }
}
