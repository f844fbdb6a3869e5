// Stand-in for the ads initialisation listener.
package g5;

public interface b_2 {
    void a();
}
