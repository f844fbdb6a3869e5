// Stand-in for a component container.
package container;

import components.ComponentProvider;
import providers.ValueProvider;

public interface ComponentContainer {
    Object get(Class<?> type);

    ValueProvider getProvider(ComponentProvider type);

    ValueProvider getLazy(Class<?> type);

    Object getQualified(ComponentProvider type);
}
