/*
 * Finds the main coroutine dispatcher once, when the class first loads, and keeps it in a static
 * field. Factories come from the fast loader or from the standard ServiceLoader, chosen by a
 * system property that defaults to the fast path, and the one with the highest load priority wins.
 * When no factory exists, creation yields null, or loading throws, a missing-dispatcher
 * placeholder is stored instead.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.FastServiceLoader;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Lazily initialized singleton
 */
public final class LoaderHolder {
    public static final boolean fastServiceLoading;
    public static final LoaderHolder instance;
    public static final MainCoroutineDispatcher loadedFactory;


    static {
        LoaderHolder loaderHolder = new LoaderHolder();
        instance = loaderHolder;
        // Must be set before loadMainDispatcher runs, since that method branches on it.
        fastServiceLoading = SystemPropsKt.systemProp("kotlinx.coroutines.fast.service.loader", true);
        loadedFactory = instance.loadMainDispatcher();
    }

    public final MainCoroutineDispatcher loadMainDispatcher() {
        MainCoroutineDispatcher dispatcher;
        try {
            List factoriesToUse = fastServiceLoading ? FastServiceLoader.INSTANCE.loadMainDispatcherFactory$kotlinx_coroutines_core() : SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator()));
            Iterator it = factoriesToUse.iterator();
            Object best;
            if (!it.hasNext()) {
                best = null;
            } else {
                best = it.next();
                if (it.hasNext()) {
                    int maxPriority = ((MainDispatcherFactory) best).getLoadPriority();
                    do {
                        Object next = it.next();
                        int i = ((MainDispatcherFactory) next).getLoadPriority();
                        // Strict comparison keeps the earliest factory on ties; for priorities 0,
                        // 2, 2 the second one wins.
                        if (maxPriority < i) {
                            best = next;
                            maxPriority = i;
                        }
                    } while (it.hasNext());
                }
            }
            MainDispatcherFactory factory = (MainDispatcherFactory) best;
            dispatcher = factory == null ? null : MainDispatchers.tryCreateDispatcher(factory, factoriesToUse);
            if (dispatcher == null) {
                dispatcher = MainDispatchers.createMissingDispatcher(null, null, 3, null);
            }
        } catch (Throwable th) {
            // The caught error goes to the placeholder instead of escaping the static initializer.
            dispatcher = MainDispatchers.createMissingDispatcher(th, null, 2, null);
        }
        return dispatcher;
    }
}
