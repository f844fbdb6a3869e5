// Stand-in for a database connection.
package e2;

public interface a_2 {
}
