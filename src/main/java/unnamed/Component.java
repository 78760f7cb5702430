package unnamed;

import android.content.Context;

public interface Component {
    ComponentCreator Companion = ComponentCreator.instance;

    void inject(FreeFloatFragment fragment);

    void inject(FreeFloatListFragment fragment);

    void inject(FreeFloatMapFragment fragment);

    void inject(FreeFloatSlotFragment fragment);

    final class ComponentCreator {
        public static final ComponentCreator instance = new ComponentCreator();

        /**
         * appContext must implement AppProvidersHolder. Any other Context fails the cast with
         * ClassCastException.
         */
        public final Component createComponent(Context appContext) {
            d53.f(appContext, "appContext");
            Factory factory = DaggerFreeFloatComponent.builder();
            ScrollableSource scrollableSource = ((AppProvidersHolder) appContext).getScrollableSource();
            ApiRegistry registry = scrollableSource.getRegistry();
            // Registry and scrollableSource come from the same holder, so the component's
            // dependencies share one source.
            return factory.create(new ComponentDependencies(appContext, registry, scrollableSource));
        }
    }

    interface Factory {
        Component create(FreeFloatDependencies dependencies);
    }
}
