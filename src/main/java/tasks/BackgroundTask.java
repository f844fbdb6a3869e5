package tasks;

import android.util.Log;

import common.MainPagerAdapter;

import java.io.File;

import vr.development.wallpapers.samsung.hd.MyApplication;

/**
 * Kind 1: deletes the images left in the external cache by earlier shares. Kind 2, off the main
 * thread: fetches the main grid's photo request (text); kind 3, on the main thread: shows its answer.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;
    public final String text;

    /**
     * The two-argument form is for kind 1, which needs no text.
     */
    public BackgroundTask(int kind, Object target) {
        this(kind, target, null);
    }

    public BackgroundTask(int kind, Object target, String text) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1 -> {
                File dir = ((MyApplication) target).getExternalCacheDir();
                // A missing cache directory or an unreadable listing gives null, and then nothing
                // is deleted.
                File[] files = dir == null ? null : dir.listFiles();
                if (files == null) return;
                for (File file : files) {
                    // Only share files match: names starting with wallpaper_share_ and ending in
                    // .png. A failed delete is logged and the loop goes on.
                    if (file.getName().startsWith("wallpaper_share_") && file.getName().endsWith(".png") && !file.delete()) {
                        Log.w("BackgroundTask", "Could not delete " + file);
                    }
                }
            }
            case 2 -> ((MainPagerAdapter) target).fetch(text);
            // Any kind other than 1 or 2 shows text as the answer.
            default -> ((MainPagerAdapter) target).show(text);
        }
    }
}
