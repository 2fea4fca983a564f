/*
 * Lets a single ComponentFactory class stand in for several Firebase component factories: create()
 * picks one by the kind given at construction and builds the component from the supplied
 * container. Kinds 1 and 3 to 6 build a new registrar on each call and take a factory from its
 * component list by position, so they rely on that list's order.
 */
package firebase.components;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

// Creates one of several components, chosen by kind.
public final class ComponentFactoryDispatcher implements ComponentFactory {
    public final int kind;

    public ComponentFactoryDispatcher(int i) {
        this.kind = i;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return new FirebaseInstallationsRegistrar().getComponents().get(0).getFactory().create(componentContainer);
            case 2:
                return DefaultUserAgentPublisher.component().getFactory().create(componentContainer);
            case 3:
                // Kinds 3, 4, 5 and 6 map to positions 0, 1, 2 and 3 of the executors registrar's
                // list, so kind 5 takes get(2); any kind above 6 also lands in the default and
                // takes get(3).
                return new ExecutorsRegistrar().getComponents().get(0).getFactory().create(componentContainer);
            case 4:
                return new ExecutorsRegistrar().getComponents().get(1).getFactory().create(componentContainer);
            case 5:
                return new ExecutorsRegistrar().getComponents().get(2).getFactory().create(componentContainer);
            default:
                return new ExecutorsRegistrar().getComponents().get(3).getFactory().create(componentContainer);
        }
    }
}
