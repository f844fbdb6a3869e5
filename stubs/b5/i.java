// Stand-in for an ad size in dp (d adaptive, e inline adaptive, f max height).
package b5;

public final class i {
    public static final i i = new i(320, 50), k = new i(0, 0);
    public final int a, b;
    public boolean d, e;
    public int f;

    public i(int width, int height) {
        a = width;
        b = height;
    }
}
