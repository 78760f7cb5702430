/*
 * Repeating work request for a ListenableWorker, together with its builder. The builder converts
 * the repeat and flex intervals to milliseconds and stores them on its work spec. build enforces
 * two rules, then wraps the builder's id, spec and tags into the request.
 */
package unnamed;

import androidx.work.ListenableWorker;

import java.util.concurrent.TimeUnit;

public final class PeriodicJobRequest extends WorkRequestBase {
    public PeriodicJobRequest(PeriodicJobBuilder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    public static final class PeriodicJobBuilder extends WorkRequestBase.RequestBuilder<PeriodicJobBuilder, PeriodicJobRequest> {
        public PeriodicJobBuilder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalUnit, long flexInterval, TimeUnit flexIntervalUnit) {
            super(workerClass);
            // Example: 15 MINUTES and 5 MINUTES become 900000 and 300000 milliseconds.
            this.workSpec.setPeriodic(repeatIntervalUnit.toMillis(repeatInterval), flexIntervalUnit.toMillis(flexInterval));
        }

        @Override
        public PeriodicJobRequest build() {
            // Backoff criteria and a device-idle constraint cannot be combined; either one alone
            // passes.
            if (backoffCriteriaSet && workSpec.constraints.requiresDeviceIdle()) {
                throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
            }
            // Expedited work is refused for periodic requests, whatever else is set.
            if (workSpec.expedited) {
                throw new IllegalArgumentException("PeriodicWorkRequests cannot be expedited");
            }

            return new PeriodicJobRequest(this);
        }

        @Override
        public PeriodicJobBuilder getThis() {
            return this;
        }
    }
}
