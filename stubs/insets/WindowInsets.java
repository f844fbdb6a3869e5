// Stand-in for compat window insets implementation, reading the framework insets by type mask.
package insets;

import android.graphics.Insets;

public final class WindowInsets {
    public final android.view.WindowInsets insets;

    public WindowInsets(android.view.WindowInsets insets) { this.insets = insets; }

    public Insets getInsets(int typeMask) { return insets.getInsets(typeMask); }

    public Insets getInsetsIgnoringVisibility(int typeMask) { return insets.getInsetsIgnoringVisibility(typeMask); }
}
