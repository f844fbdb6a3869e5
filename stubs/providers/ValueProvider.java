// Stand-in for a component value provider.
package providers;

public interface ValueProvider {
    Object get();
}
