package tasks;

import android.util.Log;

import java.io.File;

import vr.development.wallpapers.samsung.hd.MyApplication;

/** Kind 1: deletes the images left in the external cache by earlier shares. */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final MyApplication application;

    public BackgroundTask(int kind, MyApplication application) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public void run() {
        File dir = application.getExternalCacheDir();
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.getName().startsWith("wallpaper_share_") && file.getName().endsWith(".png") && !file.delete()) {
                Log.w("BackgroundTask", "Could not delete " + file);
            }
        }
    }
}
