// Stand-in for an offset kept unchanged.
package u7;

public final class j_2 implements d_2 {
}
