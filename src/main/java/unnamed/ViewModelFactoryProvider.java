/*
 * Process-wide holder of the factory that builds presenters. setFactory must run before create or
 * getFactory, which throw NullPointerException while no factory is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ViewModelFactoryProvider {
    public static final ViewModelFactoryProvider instance = new ViewModelFactoryProvider();
    public static Factory factory;


    /**
     * A later call replaces the earlier factory for every subsequent create.
     */
    public static synchronized void setFactory(ViewModelFactoryProvider.Factory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        ViewModelFactoryProvider.factory = factory;
    }

    public static ViewModelFactoryProvider.Factory getFactory() {
        ViewModelFactoryProvider.Factory factory = ViewModelFactoryProvider.factory;
        Objects.requireNonNull(factory, "Factory must be not null");
        return factory;
    }

    public static <T extends BasePresenter<? extends BasePresenter.BaseView>> T create(Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // The class is handed unchanged to the current factory, which decides how the presenter is
        // built.
        return getFactory().create(clazz);
    }

    public interface Factory {
        <T extends BasePresenter<?>> T create(Class<T> clazz);
    }
}
