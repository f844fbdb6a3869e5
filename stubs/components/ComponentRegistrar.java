// Stand-in for a component factory.
package components;

import container.ComponentContainer;

public interface ComponentRegistrar {
    Object create(ComponentContainer container);
}
