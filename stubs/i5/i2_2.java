// Stand-in for the ads SDK singleton.
package i5;

public final class i2_2 {
    static final i2_2 I = new i2_2();

    public static i2_2 d() { return I; }
}
