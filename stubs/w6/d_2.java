// Stand-in for a task cancel listener.
package w6;

public interface d_2 {
    void d();
}
