// Stand-in for an offset source.
package u7;

public interface i {
    int i();
}
