/*
 * Declares an injector for TakePhotoDialogFragment and the factory that creates it.
 * createDispatcher gets a builder from DispatcherLoader, takes the ScrollableSource and its
 * resolver from the application, and hands both with the context to the builder as
 * DispatcherDependencies.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public interface EventDispatcher {
    public static final EventDispatcher.DispatcherFactory Companion = DispatcherFactory.instance;

    void inject(TakePhotoDialogFragment target);

    public interface DispatcherBuilder {
        EventDispatcher build(DispatcherDependenciesSource dependenciesSource);
    }

    public static final class DispatcherFactory {

        public static final EventDispatcher.DispatcherFactory instance = new DispatcherFactory();

        public final EventDispatcher createDispatcher(Context appContext) {
            Intrinsics.checkNotNullParameter(appContext, "appContext");
            DispatcherBuilder builder = DispatcherLoader.getBuilder();
            // appContext must itself be a ComponentApplication, otherwise this cast throws
            // ClassCastException.
            ComponentApplication application = (ComponentApplication) appContext;
            ScrollableSource source = application.getScrollableSource();
            ComponentResolver registry = source.getRegistry();
            return builder.build(new DispatcherDependencies(appContext, registry, source));
        }
    }

}
