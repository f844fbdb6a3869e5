// Stand-in for a task source.
package w6;

public final class g_2 {
    public final j_2 a = new j_2();
}
