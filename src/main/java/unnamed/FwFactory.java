/*
 * A Dagger provider that builds an FwClient from a ScheduleRestApi and a FeatureCheck, pulling
 * both from their providers on each get. newInstance builds a client directly from instances,
 * without providers.
 */
package unnamed;

import javax.inject.Provider;

public final class FwFactory implements Provider<FwClient> {

    public final Provider<ScheduleRestApi> sourceProvider;
    public final Provider<FeatureCheck> checkerProvider;

    public FwFactory(final Provider<ScheduleRestApi> sourceProvider, final Provider<FeatureCheck> checkerProvider) {
        this.sourceProvider = sourceProvider;
        this.checkerProvider = checkerProvider;
    }

    public static FwFactory create(Provider<ScheduleRestApi> sourceProvider, final Provider<FeatureCheck> checkerProvider) {
        return new FwFactory(sourceProvider, checkerProvider);
    }

    public static FwClient newInstance(ScheduleRestApi scheduleApi, FeatureCheck featureCheck) {
        return new FwClient(scheduleApi, featureCheck);
    }
    
    @Override
    public FwClient get() {
        // Nothing is scoped here, so each get returns a new FwClient.
        return newInstance(sourceProvider.get(), checkerProvider.get());
    }

}
