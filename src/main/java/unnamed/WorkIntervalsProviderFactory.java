/*
 * Provider that builds a new WorkDayMapper on each get call, passing it the interval mapper that
 * the injected provider returns at that moment.
 */
package unnamed;

import javax.inject.Provider;

import com.evtevex.rider.common.datalayer.objects.WorkIntervals;

public final class WorkIntervalsProviderFactory implements Provider<WorkDayMapper> {
    public final Provider<Mapper3<WorkIntervals.Interval, IntervalModel>> provider;

    public WorkIntervalsProviderFactory(Provider<Mapper3<WorkIntervals.Interval, IntervalModel>> provider) {
        this.provider = provider;
    }

    public static WorkIntervalsProviderFactory create(Provider<Mapper3<WorkIntervals.Interval, IntervalModel>> provider) {
        return new WorkIntervalsProviderFactory(provider);
    }

    public static WorkDayMapper createInstance(Mapper3<WorkIntervals.Interval, IntervalModel> mapper) {
        return new WorkDayMapper(mapper);
    }

    @Override
    public WorkDayMapper get() {
        // The inner provider is queried on every get, so whether the mapper passed in is shared
        // depends on that provider.
        return createInstance(this.provider.get());
    }
}
