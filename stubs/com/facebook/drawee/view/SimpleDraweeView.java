// Stand-in for Fresco SimpleDraweeView: an ImageView that loads its Uri off the main thread.
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;
import java.io.InputStream;
import java.net.URL;
import m4.e_2;
import m4.h_2;

public class SimpleDraweeView extends ImageView {
    private int gen;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageURI(Uri uri) {
        int g = ++gen;
        setImageDrawable(null);
        if (uri == null) return;
        Context c = getContext();
        Handler main = new Handler(Looper.getMainLooper());
        // Each call decodes on a new thread with no cache, unlike Fresco, which loads through its
        // cached image pipeline.
        new Thread(() -> {
            Bitmap b = null;
            try {
                b = decode(read(c, uri), getWidth(), getHeight());
            } catch (Exception ignored) {
            }
            Bitmap r = b;
            main.post(() -> {
                if (g == gen && r != null) setImageBitmap(r);
            });
        }).start();
    }

    private static byte[] read(Context c, Uri u) throws Exception {
        String s = u.getScheme();
        try (InputStream in = "http".equals(s) || "https".equals(s) ? new URL(u.toString()).openStream()
                : c.getContentResolver().openInputStream(u)) {
            return in.readAllBytes();
        }
    }

    private static Bitmap decode(byte[] d, int w, int h) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        h_2 cfg = x3.a_2.getConfig();
        if (cfg != null) {
            o.inPreferredConfig = cfg.a;
            if (cfg.c == e_2.ALWAYS && (w > 0 || h > 0)) {
                o.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(d, 0, d.length, o);
                int ss = 1;
                while ((w <= 0 || o.outWidth / (ss * 2) >= w) && (h <= 0 || o.outHeight / (ss * 2) >= h)) ss *= 2;
                o.inSampleSize = ss;
                o.inJustDecodeBounds = false;
            }
        }
        return BitmapFactory.decodeByteArray(d, 0, d.length, o);
    }
}
