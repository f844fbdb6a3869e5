// Stand-in for compat window insets implementation, reading the framework insets by type mask.
package insets;

import graphics.Insets;

public final class WindowInsets {
    public final android.view.WindowInsets insets;

    public WindowInsets(android.view.WindowInsets insets) { this.insets = insets; }

    public Insets getInsets(int typeMask) { return of(insets.getInsets(typeMask)); }

    public Insets getInsetsIgnoringVisibility(int typeMask) { return of(insets.getInsetsIgnoringVisibility(typeMask)); }

    static Insets of(android.graphics.Insets i) { return new Insets(i.left, i.top, i.right, i.bottom); }
}
