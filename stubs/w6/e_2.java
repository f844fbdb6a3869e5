// Stand-in for a task success listener.
package w6;

public interface e_2 {
    void e(Object result);
}
