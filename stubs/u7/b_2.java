// Stand-in for an offset shifted by an amount.
package u7;

public record b_2(int amount, d_2 base) implements d_2 {
}
