/*
 * Parcelable request describing a call to a Play services component: service type, caller package,
 * account, scopes, extras and feature lists. The long constructor takes every field, normalizes
 * the package name and resolves the account according to the request version. The short
 * constructor builds a new request at version 6 with the current Play services client version.
 * Parceling is delegated to RemoteServiceRequestCreator, which also serves as CREATOR.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.AccountAccessor;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class RemoteServiceRequest extends AbstractSafeParcelable
{
    /**
     * Creator Android uses to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<RemoteServiceRequest> CREATOR;
    public final int version;
    public final int serviceType;
    public int clientVersion;
    public String packageName;
    public Account account;
    public IBinder binder;
    public Scope[] scopes;
    public Bundle extras;
    public Feature[] features;
    public Feature[] apiFeatures;
    public boolean enabled;
    public int mode;
    public boolean optional;
    public String realm;
    
    static {
        CREATOR = new RemoteServiceRequestCreator();
    }
    
    public RemoteServiceRequest(final int version, final int serviceType, final int clientVersion, final String packageName, final IBinder binder, final Scope[] scopes, final Bundle extras, final Account account, final Feature[] features, final Feature[] apiFeatures, final boolean enabled, final int mode, final boolean optional, final String realm) {
        this.version = version;
        this.serviceType = serviceType;
        this.clientVersion = clientVersion;
        // Both branches store the same text; the matching case only swaps in the string literal's
        // instance.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        }
        else {
            this.packageName = packageName;
        }
        // From version 2 on, binder and account are stored as given. Below 2, the binder field
        // stays null and account is either read through the accessor or left null when no binder
        // was passed.
        if (version < 2) {
            // Older versions pass an account accessor binder instead of the account itself
            if (binder != null) {
                this.account = AccountAccessor.getAccountBinderSafe(IAccountAccessor.Stub.asInterface(binder));
            }
            else {
                this.account = null;
            }
        }
        else {
            this.binder = binder;
            this.account = account;
        }
        this.scopes = scopes;
        this.extras = extras;
        this.features = features;
        this.apiFeatures = apiFeatures;
        this.enabled = enabled;
        this.mode = mode;
        this.optional = optional;
        this.realm = realm;
    }
    
    /**
     * Fields not set here keep Java defaults: packageName, account, binder, scopes, extras and
     * both feature arrays stay null, mode is 0 and optional is false.
     */
    public RemoteServiceRequest(final int serviceType, final String realm) {
        this.version = 6;
        this.clientVersion = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        this.serviceType = serviceType;
        this.enabled = true;
        this.realm = realm;
    }
    
    public final String getRealm() {
        return this.realm;
    }
    
    /**
     * The field layout lives in RemoteServiceRequestCreator, so any field change must be matched
     * there to keep writing and reading in step.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        RemoteServiceRequestCreator.writeToParcel(this, parcel, flags);
    }
}
