// Stand-in for a job processor's lock and listeners.
package processing;

import java.util.ArrayList;

public final class JobProcessor {
    public final Object lock = new Object();
    public final ArrayList<JobListener> listeners = new ArrayList<>();
}
