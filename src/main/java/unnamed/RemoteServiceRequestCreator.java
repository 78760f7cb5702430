/*
 * Writes and reads RemoteServiceRequest in the SafeParcel format, where every field goes under a
 * numbered header so a reader can take fields in any order and skip ids it does not know. The
 * static writeToParcel pairs with createFromParcel: both must use the same id for each field, or a
 * value lands in the wrong variable or is dropped.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The parcel layout of RemoteServiceRequest: its fields under ids 1 to 14 in constructor order
 * (version, service type, client version, package, binder, scopes, extras, account, features, API
 * features, enabled, mode, optional, realm).
 */
public final class RemoteServiceRequestCreator implements Parcelable.Creator<RemoteServiceRequest> {
    public static void writeToParcel(RemoteServiceRequest request, Parcel out, int flags) {
        // beginObjectHeader reserves the object's length slot and returns its position;
        // finishObjectHeader at the end fills in the length, so a reader knows where this object
        // stops.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, request.version);
        SafeParcelWriter.writeInt(out, 2, request.serviceType);
        SafeParcelWriter.writeInt(out, 3, request.clientVersion);
        // With the false argument, a null package name is skipped rather than written, and the
        // reader then leaves packageName at its null default.
        SafeParcelWriter.writeString(out, 4, request.packageName, false);
        SafeParcelWriter.writeIBinder(out, 5, request.binder, false);
        // The caller's flags are passed on, so the array's Parcelable elements are written with
        // the same flags as the request.
        SafeParcelWriter.writeTypedArray(out, 6, request.scopes, flags, false);
        SafeParcelWriter.writeBundle(out, 7, request.extras, false);
        SafeParcelWriter.writeParcelable(out, 8, request.account, flags, false);
        SafeParcelWriter.writeTypedArray(out, 9, request.features, flags, false);
        SafeParcelWriter.writeTypedArray(out, 10, request.apiFeatures, flags, false);
        SafeParcelWriter.writeBoolean(out, 11, request.enabled);
        SafeParcelWriter.writeInt(out, 12, request.mode);
        SafeParcelWriter.writeBoolean(out, 13, request.optional);
        SafeParcelWriter.writeString(out, 14, request.realm, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public RemoteServiceRequest createFromParcel(Parcel in) {
        // validateObjectHeader checks the header and returns the position where this object ends;
        // the loop below stops there rather than at the parcel's end, so data after the object is
        // left alone.
        int end = SafeParcelReader.validateObjectHeader(in);
        // Defaults for fields missing from the parcel: zero, null and false, so a request written
        // with a null realm comes back with a null realm.
        int version = 0, serviceType = 0, clientVersion = 0, mode = 0;
        String packageName = null, realm = null;
        IBinder binder = null;
        Scope[] scopes = null;
        Bundle extras = null;
        Account account = null;
        Feature[] features = null, apiFeatures = null;
        boolean enabled = false, optional = false;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: version = SafeParcelReader.readInt(in, header); break;
                case 2: serviceType = SafeParcelReader.readInt(in, header); break;
                case 3: clientVersion = SafeParcelReader.readInt(in, header); break;
                case 4: packageName = SafeParcelReader.createString(in, header); break;
                case 5: binder = SafeParcelReader.readIBinder(in, header); break;
                case 6: scopes = SafeParcelReader.createTypedArray(in, header, Scope.CREATOR); break;
                case 7: extras = SafeParcelReader.createBundle(in, header); break;
                case 8: account = SafeParcelReader.createParcelable(in, header, Account.CREATOR); break;
                case 9: features = SafeParcelReader.createTypedArray(in, header, Feature.CREATOR); break;
                case 10: apiFeatures = SafeParcelReader.createTypedArray(in, header, Feature.CREATOR); break;
                case 11: enabled = SafeParcelReader.readBoolean(in, header); break;
                case 12: mode = SafeParcelReader.readInt(in, header); break;
                case 13: optional = SafeParcelReader.readBoolean(in, header); break;
                case 14: realm = SafeParcelReader.createString(in, header); break;
                // An id outside 1 to 14 is skipped by its recorded size, so a parcel carrying
                // extra fields can still be read.
                default: SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Throws unless reading stopped exactly at the object's end, which catches a field whose
        // size header was wrong.
        SafeParcelReader.ensureAtEnd(in, end);
        return new RemoteServiceRequest(version, serviceType, clientVersion, packageName, binder, scopes,
                extras, account, features, apiFeatures, enabled, mode, optional, realm);
    }

    @Override
    public RemoteServiceRequest[] newArray(int size) {
        // Called by Parcel when it reads arrays of requests; every slot starts as null.
        return new RemoteServiceRequest[size];
    }
}
