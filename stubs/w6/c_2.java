// Stand-in for a task completion listener.
package w6;

public interface c_2 {
    void onComplete(j_2 task);
}
