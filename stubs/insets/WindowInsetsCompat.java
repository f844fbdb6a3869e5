// Stand-in for compat window insets.
package insets;

public final class WindowInsetsCompat {
    public final WindowInsets impl;

    public WindowInsetsCompat(android.view.WindowInsets insets) { impl = new WindowInsets(insets); }
}
