// Stand-in for a tracked state value.
package tracking;

public final class StateHolder {
    public Object state;
}
