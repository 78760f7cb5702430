package unnamed;

/**
 * The measurement SDK's service its client's tasks call (ActivityDestroyObserver, AppIdFetchTask,
 * AppInstanceIdTask, EndAdUnitExposureTask): the module the SDK loads at run time. The app ships
 * none, so TaskScheduler holds none and the tasks end through their completion path.
 */
public interface MeasurementSdkService {
    void getGmpAppId(AppIdCallback receiver);

    void getCachedAppInstanceId(AppInstanceIdListener receiver);

    void onActivityDestroyed(IObjectWrapper activity, long elapsedTime);

    void endAdUnitExposure(String adUnitId, long elapsedTime);
}
