/*
 * Runs the apply screen for one image as a DialogFragment. open passes the url in the arguments
 * and shows the fragment. onCreateDialog builds a full-screen dialog from viewer_apply, loads the
 * preview on a new thread through LoadTarget, listens to the target radio group and wires apply to
 * ApplyListener and share to this fragment. The chosen WallpaperManager flag lives in
 * wallpaperTarget. setWallpaper hands the preview bitmap, source, flag and progress dialog to a
 * ViewerTask on another thread, and background tasks post their results back through mainHandler.
 * load is the blocking download that tasks share.
 */
package vr.development.wallpapers.samsung.hd.ImageViewer;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import app.dispatch.DispatchRunnable;

import java.io.InputStream;
import java.net.URL;

import loading.LoadTarget;

import vr.development.wallpapers.samsung.hd.R;

/** The apply screen: a preview of one image, where it goes (home, lock or both; its own listener), apply and share (its own click listener). */
public final class ViewerFragment extends DialogFragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Set by ImageOverlayView.runAction to the viewer it opened.
     */
    public static ViewerFragment current;

    public Activity activity;
    /**
     * The decoded preview; cleanup drops it, and setWallpaper reads whatever it holds at call
     * time.
     */
    public Bitmap bitmap;
    /**
     * Bound to the main looper, so runnables posted from worker threads run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Wallpaper wallpaper;
    /**
     * Starts as home screen only until a radio button is chosen.
     */
    public int wallpaperTarget = WallpaperManager.FLAG_SYSTEM;

    /** The image to set, by its url. */
    public static final class Wallpaper {
        public final String source;

        public Wallpaper(String source) {
            this.source = source;
        }
    }

    /**
     * The url travels in the fragment's arguments and is read back in onCreateDialog; the fragment
     * is shown under the tag "wallpaper".
     */
    public static ViewerFragment open(Activity activity, String url) {
        ViewerFragment viewer = new ViewerFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        viewer.setArguments(args);
        viewer.show(activity.getFragmentManager(), "wallpaper");
        return viewer;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Captured here so isAttached and the tasks can reach the activity later.
        activity = getActivity();
        wallpaper = new Wallpaper(getArguments().getString("url"));
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View root = View.inflate(activity, R.layout.viewer_apply, null);
        dialog.setContentView(root);
        ImageView preview = root.findViewById(R.id.preview);
        // The preview loads on its own thread so the dialog can be returned without waiting.
        runInBackground(new LoadTarget(this, preview, dialog));
        ((RadioGroup) root.findViewById(R.id.target)).setOnCheckedChangeListener(this);
        root.findViewById(R.id.apply_wallpaper).setOnClickListener(new ApplyListener(this));
        root.findViewById(R.id.share).setOnClickListener(this);
        return dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int id) {
        // target_lock gives FLAG_LOCK (2), target_both gives FLAG_SYSTEM | FLAG_LOCK (1 | 2 = 3),
        // and any other id falls back to FLAG_SYSTEM (1).
        wallpaperTarget = id == R.id.target_lock ? WallpaperManager.FLAG_LOCK
                : id == R.id.target_both ? WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM;
    }

    /** The share button. */
    @Override
    public void onClick(View v) {
        // Runs on the calling thread with the url of the image being shown.
        new DispatchRunnable(10, this, wallpaper.source).run();
    }

    public boolean isAttached() {
        // true only while the fragment is added and its activity exists and is not finishing.
        return isAdded() && activity != null && !activity.isFinishing();
    }

    public void runInBackground(Runnable task) {
        // Each call starts a new thread.
        new Thread(task).start();
    }

    /** Sets the wallpaper off the main thread, from the preview or, once that is released, the source. */
    public void setWallpaper(String source, int target, Dialog progress) {
        // The bitmap is captured now; if cleanup already ran it is null and ViewerTask downloads
        // the source instead.
        runInBackground(new ViewerTask(this, 5, bitmap, source, target, progress));
    }

    /** Releases the preview bitmap. */
    public void cleanup() {
        bitmap = null;
    }

    public static void launchShare(ViewerFragment viewer, Intent intent) {
        // Wraps the intent in a system chooser titled "Share wallpaper".
        viewer.activity.startActivity(Intent.createChooser(intent, "Share wallpaper"));
    }

    /** Downloads and decodes an image; null when that fails. */
    public static Bitmap load(String url) {
        // Blocks on the network, so callers run it on background threads; any exception, including
        // a malformed url, is logged and turned into null, and decodeStream also yields null for
        // data it cannot decode.
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.e("ViewerFragment", "Could not load " + url, e);
            return null;
        }
    }
}
