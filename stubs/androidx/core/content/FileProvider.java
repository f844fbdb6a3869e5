// Stand-in for AndroidX FileProvider: serves files of the cache dirs as content://<package>.fileprovider/<root>/<path>.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileProvider extends ContentProvider {
    private static final String[] ROOTS = {"external_cache", "cache"};

    private static File root(Context c, int i) {
        return i == 0 ? c.getExternalCacheDir() : c.getCacheDir();
    }

    public static Uri d(Context context, File file) {
        try {
            String f = file.getCanonicalPath();
            for (int i = 0; i < ROOTS.length; i++) {
                File r = root(context, i);
                String rp = r == null ? null : r.getCanonicalPath() + "/";
                if (rp != null && f.startsWith(rp)) return new Uri.Builder().scheme("content")
                        .authority(context.getPackageName() + ".fileprovider").appendPath(ROOTS[i])
                        .appendEncodedPath(Uri.encode(f.substring(rp.length()), "/")).build();
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + file);
    }

    private File file(Uri uri) throws FileNotFoundException {
        String p = uri.getPath();
        for (int i = 0; p != null && i < ROOTS.length; i++) {
            String pre = "/" + ROOTS[i] + "/";
            File r = root(getContext(), i);
            if (r == null || !p.startsWith(pre)) continue;
            File f = new File(r, p.substring(pre.length()));
            try {
                if (f.getCanonicalPath().startsWith(r.getCanonicalPath() + "/")) return f;
            } catch (IOException ignored) {
            }
        }
        throw new FileNotFoundException("No file for " + uri);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        String n = uri.getLastPathSegment(), t = null;
        int dot = n == null ? -1 : n.lastIndexOf('.');
        if (dot >= 0) t = MimeTypeMap.getSingleton().getMimeTypeFromExtension(n.substring(dot + 1).toLowerCase());
        return t != null ? t : "application/octet-stream";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        try {
            File f = file(uri);
            c.addRow(new Object[]{f.getName(), f.length()});
        } catch (FileNotFoundException ignored) {
        }
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        try {
            return file(uri).delete() ? 1 : 0;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }
}
