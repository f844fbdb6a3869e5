// Stand-in for a handler waiting for a deferred provider.
package executors;

public interface ProviderHandler {
}
