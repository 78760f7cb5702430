package unnamed;

import android.os.Bundle;

/**
 * The measurement SDK's service its client's tasks call (ActivityDestroyObserver, AppIdFetchTask,
 * AppInstanceIdTask, EndAdUnitExposureTask, LogEventTask, ScreenNameSetter): the module the SDK loads at run time. The app ships
 * none, so TaskScheduler holds none and the tasks end through their completion path.
 */
public interface MeasurementSdkService {
    void getGmpAppId(AppIdCallback receiver);

    void getCachedAppInstanceId(AppInstanceIdListener receiver);

    void getCurrentScreenName(AppIdCallback receiver);

    void onActivityDestroyed(IObjectWrapper activity, long elapsedTime);

    void endAdUnitExposure(String adUnitId, long elapsedTime);

    void logEvent(String name, String category, Bundle params, boolean persistEvent, boolean sendImmediately, long timestamp);
}
