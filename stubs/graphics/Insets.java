// Stand-in for compat Insets, equal by value.
package graphics;

public record Insets(int left, int top, int right, int bottom) {
    public static Insets combine(Insets a, Insets b) {
        return new Insets(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }
}
