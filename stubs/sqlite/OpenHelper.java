// Stand-in for a database open helper.
package sqlite;

public interface OpenHelper {
}
