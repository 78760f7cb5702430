/*
 * Dependency-injection component that injects BackgroundService, with a singleton Factory, also
 * reachable as Companion, that builds it.
 */
package unnamed;

import com.evtevex.rider.common.businesslayer.service.BackgroundService;

import kotlin.jvm.internal.Intrinsics;

public interface ServiceComponent {

    Factory Companion = Factory.INSTANCE;

    void inject(BackgroundService backgroundService);

    final class Factory {
        public static final Factory INSTANCE = new Factory();

        public final ServiceComponent create(ScrollableSource providersFacade) {
            Intrinsics.checkNotNullParameter(providersFacade, "providersFacade");
            // The generated builder receives the providers facade as its dependency, and the
            // result is checked for null before being returned.
            ServiceComponent serviceComponent = BackgroundServiceComponent.builder2().setDependencies(providersFacade).build();
            Intrinsics.checkNotNullExpressionValue(serviceComponent, "builder()\n              \u2026\n                .build()");
            return serviceComponent;
        }
    }
}
