package unnamed;

/**
 * The schedule client FwFactory builds over the schedule's HTTP calls and the feature check (no
 * member is read).
 */
public final class FwClient {
    public final ScheduleRestApi scheduleApi;

    public final FeatureCheck featureCheck;

    public FwClient(ScheduleRestApi scheduleApi, FeatureCheck featureCheck) {
        this.scheduleApi = scheduleApi;
        this.featureCheck = featureCheck;
    }
}
