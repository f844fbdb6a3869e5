// Stand-in for consent request parameters.
package k4;

public final class o_2 {
    public final f8.a_2 a;

    public o_2(a9.d_2 b) { a = b.v; }
}
