// Stand-in for a view's last insets and its bounds listeners.
package bounds;

import android.graphics.Insets;
import java.util.ArrayList;

public final class ViewBoundsHolder {
    public final ArrayList<ViewBoundsListener> listeners = new ArrayList<>();
    public Insets paddingInsets;
    public Insets marginInsets;
}
