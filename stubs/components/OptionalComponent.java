// Stand-in for a component provider that can be supplied later, once.
package components;

import executors.ProviderHandler;
import providers.ValueProvider;

public final class OptionalComponent {
    public static final ValueProvider EMPTY = () -> null;
    public volatile ValueProvider delegate = EMPTY;
    public ProviderHandler pendingHandler = provider -> { };
}
