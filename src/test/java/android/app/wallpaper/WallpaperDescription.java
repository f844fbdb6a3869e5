package android.app.wallpaper;

/** Robolectric 4.18.1 shadows name this SDK 36 class; SDK 35 lacks it. */
public final class WallpaperDescription {
}
