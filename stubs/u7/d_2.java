// Stand-in for an offset value.
package u7;

public interface d_2 {
}
