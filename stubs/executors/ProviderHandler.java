// Stand-in for a handler waiting for a deferred provider.
package executors;

import providers.ValueProvider;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}
