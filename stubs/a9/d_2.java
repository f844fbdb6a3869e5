// Stand-in for the consent request parameters builder.
package a9;

public final class d_2 {
    public f8.a_2 v;

    public d_2(int kind) {}
}
