// Stand-in for a thread factory's priority and StrictMode settings.
package threads;

import android.os.StrictMode;

public final class PriorityThreadFactory {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
