// Stand-in for an SDK version number.
package b5;

public final class r_2 {
    final String s;

    public r_2(int a, int b, int c) { s = a + "." + b + "." + c; }

    @Override
    public String toString() { return s; }
}
