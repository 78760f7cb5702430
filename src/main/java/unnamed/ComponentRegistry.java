/*
 * Builds the component registry from the application context. Factory.create casts the context to
 * ComponentApplication, which throws ClassCastException for any other context. It reads that
 * object's ScrollableSource and the source's locator, and passes them with the context, wrapped in
 * a DependencyProvider, to the builder.
 */
package unnamed;

import android.content.Context;

public interface ComponentRegistry {
    public static final Factory Companion = Factory.instance;

    public interface Builder {
        ComponentRegistry build(ComponentDependencies dependencies);
    }

    public static final class Factory {
        public static final Factory instance = new Factory();

        public final ComponentRegistry create(Context appContext) {
            d53.f(appContext, "appContext");
            Builder builder = ComponentRegistryBuilders.builder();
            ScrollableSource source = ((ComponentApplication) appContext).getScrollableSource();
            DependencyLocator locator = source.getLocator();
            return builder.build(new DependencyProvider(locator, source, appContext));
        }
    }

    void attachObserver(StoriesFragment storiesFragment);
}
