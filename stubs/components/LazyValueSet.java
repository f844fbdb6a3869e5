// Stand-in for a component set filled from providers once it is materialised.
package components;

import java.util.ArrayList;
import java.util.Set;
import providers.ValueProvider;

public final class LazyValueSet {
    public Set<Object> values;
    public final ArrayList<ValueProvider> pendingProviders = new ArrayList<>();
}
