// Stand-in for a listener told when a view's insets change.
package bounds;

import android.graphics.Insets;

public abstract class ViewBoundsListener {
    public Insets paddingInsets;
    public Insets marginInsets;

    public abstract void onBoundsChanged();
}
