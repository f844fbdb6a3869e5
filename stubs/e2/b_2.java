// Stand-in for a database driver opening connections by file name.
package e2;

public interface b_2 {
    a_2 a(String fileName);
}
