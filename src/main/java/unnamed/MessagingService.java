/*
 * An IInterface contract of calls on another component. Thirteen of its twenty methods take a zzn
 * named appInfo. The others pass strings, a zzao, a Bundle, records or a timestamp. Results are
 * untyped Lists, a session id string or a raw byte array. Only sendConsentSettings declares
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzn;

import java.util.List;

public interface MessagingService extends IInterface {
    void unregisterCallback(zzn appInfo);

    String getSessionId(zzn appInfo);

    void registerCallback(zzn appInfo);

    /**
     * Returns a raw List, so callers must cast its elements themselves.
     */
    List getTrackingRecords(String str, String str2, zzn appInfo);

    List getLocations(zzn appInfo, boolean z);

    void stopTracking(zzn appInfo);

    List findOrders(String str, String str2, String str3, boolean z);

    void startTracking(TrackingRecord trackingRecord, zzn appInfo);

    void sendBundle(Bundle bundle, zzn appInfo);

    void logEvent(long j, String str, String str2, String str3);

    void updateSession(zzao sessionPlace, String str, String str2);

    void saveTracking(TrackingRecord trackingRecord);

    void attachSession(zzao sessionPlace, zzn appInfo);

    /** Hands the app's consent settings to the service (SendConsentSettingsTask). */
    void sendConsentSettings(ConsentSettings settings) throws android.os.RemoteException;

    List getHistory(String str, String str2, String str3);

    byte[] getSessionData(zzao sessionPlace, String str);

    List queryRecords(String str, String str2, boolean z, zzn appInfo);

    void setAttribute(UserAttribute userAttribute, zzn appInfo);

    void clearCallback(zzn appInfo);

    void sendAppLaunch(zzn appInfo);

}
