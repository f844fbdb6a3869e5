// Stand-in for a component type key.
package instances;

public interface ComponentType {
}
