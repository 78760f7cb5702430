/*
 * Builds the free float dependency graph from the application context. The app's ScrollableSource
 * supplies a registry, and both go with the context into ComponentDependencies. The Dagger factory
 * turns that into a Component whose inject methods fill the four screens.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Free float's graph as its screens reach it: Component.from(appContext).inject(this).
 */
public interface Component {
    /**
     * Shared creator that from delegates to. createComponent keeps no cache, so every call to from
     * runs the whole creation again.
     */
    ComponentCreator Companion = ComponentCreator.instance;

    void inject(FreeFloatFragment fragment);

    void inject(FiltersFragment fragment);

    void inject(CourierMapFragment fragment);

    void inject(HeatmapFragment fragment);

    static Component from(Context appContext) {
        return Companion.createComponent(appContext);
    }

    final class ComponentCreator {
        public static final ComponentCreator instance = new ComponentCreator();

        /**
         * appContext must implement ComponentApplication. Any other Context fails the cast with
         * ClassCastException.
         */
        public final Component createComponent(Context appContext) {
            Intrinsics.checkNotNullParameter(appContext, "appContext");
            Factory factory = DaggerFreeFloatComponent.builder();
            ScrollableSource scrollableSource = ((ComponentApplication) appContext).getScrollableSource();
            ComponentResolver registry = scrollableSource.getRegistry();
            return factory.create(new ComponentDependencies(appContext, registry, scrollableSource));
        }
    }

    /**
     * Takes the dependencies object that createComponent assembles.
     */
    interface Factory {
        Component create(FreeFloatDependencies dependencies);
    }
}
