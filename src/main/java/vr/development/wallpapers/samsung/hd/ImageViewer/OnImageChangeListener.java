package vr.development.wallpapers.samsung.hd.ImageViewer;

/** Told of each page the image viewer shows. */
public interface OnImageChangeListener {
    /**
     * Gets the zero-based page index. It is also called once for the start page when the viewer
     * opens.
     */
    void onImageChange(int position);
}
