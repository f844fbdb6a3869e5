/*
 * Shows a full-screen Dialog whose FrameLayout stacks a ViewPager under the caller's overlayView,
 * with this builder as both the pager's adapter and its page listener. Callers must set
 * overlayView and imageChangeListener before show; imageLoader falls back to a default. Pages are
 * empty SimpleDraweeViews created on demand. onPageSelected loads a page's url the first time that
 * page is shown, using the view tag as the loaded mark, and reports every selection to the
 * listener.
 */
package vr.development.wallpapers.samsung.hd.ImageViewer;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/** A full-screen dialog paging through image urls, with an overlay on top; it is its pager's adapter and page listener. */
public final class ImageViewerBuilder extends PagerAdapter implements ViewPager.OnPageChangeListener {
    public final Context context;
    public final ArrayList<String> urls;
    /**
     * true picks the Fullscreen theme in show, which hides the status bar; false keeps it with
     * only the title bar removed.
     */
    public boolean hideStatusBar = true;
    public OnImageChangeListener imageChangeListener;
    public ImageLoader imageLoader;
    public int startPosition;
    public ImageOverlayView overlayView;
    public DialogInterface.OnDismissListener dismissListener;
    public ViewPager pager;

    public ImageViewerBuilder(Context context, ArrayList<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    public void show() {
        Dialog dialog = new Dialog(context, hideStatusBar ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Black_NoTitleBar);
        FrameLayout root = new FrameLayout(context);
        pager = new ViewPager(context);
        pager.setAdapter(this);
        root.addView(pager);
        // The overlay gets the dialog before it is added, so its apply listener can be handed the
        // dialog.
        overlayView.dialog = dialog;
        root.addView(overlayView);
        dialog.setContentView(root);
        dialog.setOnDismissListener(dismissListener);
        // Falls back to a default ImageLoader when the caller set none.
        if (imageLoader == null) imageLoader = new ImageLoader(6, null);
        // The pager has no listener yet, so the explicit onPageSelected call is what loads and
        // reports the start page; the listener is added only afterwards for later swipes.
        pager.setCurrentItem(startPosition);
        onPageSelected(startPosition);
        pager.addOnPageChangeListener(this);
        dialog.show();
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each call makes a fresh view, adds it to the pager and returns the view itself as the
        // page's key.
        SimpleDraweeView page = new SimpleDraweeView(context);
        container.addView(page);
        return page;
    }

    @Override
    public void onPageSelected(int position) {
        // The page is fetched by child index, and a null tag means its image has not been
        // requested; the url is stored as the tag so a later return to the page skips loading.
        ImageView page = (ImageView) pager.getChildAt(position);
        // Each page loads its image the first time it is shown.
        if (page.getTag() == null) {
            page.setTag(urls.get(position));
            imageLoader.loadImage(page, urls.get(position));
        }
        // Called on every selection, whether or not the image was just loaded.
        imageChangeListener.onImageChange(position);
    }
}
