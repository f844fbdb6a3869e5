// Stand-in for a state change listener.
package listeners;

public interface StateListener {
    void onStateChanged(Object state);
}
