/*
 * Dependency component that injects ScheduleBaseFragment, with Holder keeping one static instance.
 * Holder.get builds it on the first call from the application's graph and registry, wrapped in an
 * AppComponentsImpl, and returns the cached instance afterwards. reset clears it, so the next get
 * builds a new one.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public interface Provider6 {

    Holder Companion = Holder.INSTANCE;

    void inject(ScheduleBaseFragment target);

    interface ComponentFactory {

        Provider6 create(AppComponents component);
    }

    final class Holder {
        public static Provider6 instance;
        public static final Holder INSTANCE = new Holder();

        /** Builds the component once and caches it. */
        public final Provider6 get(Context appContext) {
            Intrinsics.checkNotNullParameter(appContext, "appContext");
            Provider6 provider6 = instance;
            if (provider6 == null) {
                ComponentFactory factory = AppComponent6.builder();
                // The context must be the ComponentApplication itself, or this cast throws
                // ClassCastException.
                ScrollableSource graph = ((ComponentApplication) appContext).getScrollableSource();
                ComponentResolver locator = graph.getRegistry();
                provider6 = factory.create(new AppComponentsImpl(locator, appContext, graph));
                instance = provider6;
            }
            return provider6;
        }

        public final void reset() {
            instance = null;
        }
    }
}
