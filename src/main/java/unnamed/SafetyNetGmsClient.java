/*
 * A Play services client for SafetyNet. GmsClient binds the service with the start action and
 * checks the minimum APK version. It then passes the returned binder to createServiceInterface,
 * which yields a same-process ISafetyNetService or a Proxy over the binder. The client also reads
 * string values from the app's manifest meta-data through the package manager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * The SafetyNet client: binds Play services' SafetyNet service and reads the app's settings from
 * its manifest meta-data.
 */
public final class SafetyNetGmsClient extends GmsClient<ISafetyNetService> {
    public SafetyNetGmsClient(Context context, Looper looper, ClientSettings settings,
               GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        super(context, looper, 45, settings, callbacks, listener);
    }

    /** The app's manifest meta-data value of [key], or null. */
    public String l0(String key) {
        try {
            Context context = getContext();
            // GET_META_DATA is needed for metaData to be filled. An unknown package, a missing
            // meta-data bundle and an absent key all give null. A non-String value also gives
            // null, since Bundle.getString returns null on a type mismatch.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.safetynet.internal.ISafetyNetService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.safetynet.service.START";
    }

    @Override
    protected ISafetyNetService createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns an object already registered in this process under the
        // descriptor. Otherwise calls go through a Proxy that sends them over the binder.
        IInterface local = binder.queryLocalInterface(getServiceDescriptor());
        return local instanceof ISafetyNetService ? (ISafetyNetService) local : new ISafetyNetService.Proxy(binder);
    }

    @Override
    public int getMinApkVersion() {
        return 12200000;
    }
}
