// Stand-in for a scheduled task's result holder.
package scheduling;

public final class ResultHolder {
    public Object result;
}
