package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Extends IInterface, so implementations are reached through a Binder and calls may run in another
 * process. List results are raw, so element types are unchecked at compile time.
 */
public interface MessagingService extends IInterface {
    void unregisterCallback(AppInfo appInfo);

    String getSessionId(AppInfo appInfo);

    void registerCallback(AppInfo appInfo);

    List getTrackingRecords(String str, String str2, AppInfo appInfo);

    List getLocations(AppInfo appInfo, boolean z);

    void stopTracking(AppInfo appInfo);

    List findOrders(String str, String str2, String str3, boolean z);

    void startTracking(TrackingRecord trackingRecord, AppInfo appInfo);

    void sendBundle(Bundle bundle, AppInfo appInfo);

    void logEvent(long j, String str, String str2, String str3);

    void updateSession(SessionPlace sessionPlace, String str, String str2);

    void saveTracking(TrackingRecord trackingRecord);

    void attachSession(SessionPlace sessionPlace, AppInfo appInfo);

    List getHistory(String str, String str2, String str3);

    byte[] getSessionData(SessionPlace sessionPlace, String str);

    List queryRecords(String str, String str2, boolean z, AppInfo appInfo);

    void setAttribute(UserAttribute userAttribute, AppInfo appInfo);

    void clearCallback(AppInfo appInfo);

}
