// Stand-in for a task failure listener.
package w6;

public interface b_2 {
    void j(Exception e);
}
