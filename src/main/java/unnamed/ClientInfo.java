/*
 * A parcelable pair of uid and package name in the SafeParcel format. writeToParcel stores the uid
 * as field 1 and the name as field 2 inside an object header, and CREATOR reads them back by field
 * id. Equality compares both fields, while the hash uses the uid alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A client of a location request (location's ClientIdentity, which the served location 21 keeps
 * internal): its uid (id 1) and package name (id 2).
 */
public final class ClientInfo implements Parcelable {
    public static final Parcelable.Creator<ClientInfo> CREATOR = new Parcelable.Creator<ClientInfo>() {
        @Override
        public ClientInfo createFromParcel(Parcel parcel) {
            int uid = 0;
            String packageName = null;
            // validateObjectHeader returns the offset where this object's data ends, and the loop
            // reads field headers until it reaches that offset.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        uid = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        packageName = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        // Unknown field ids are skipped, so a parcel with extra fields still
                        // reads. Fields that never appear keep their defaults: uid 0 and a null
                        // package name.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Checks that reading stopped exactly at the end offset the header gave.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ClientInfo(uid, packageName);
        }

        @Override
        public ClientInfo[] newArray(int size) {
            return new ClientInfo[size];
        }
    };

    public final int uid;
    public final String packageName;

    public ClientInfo(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClientInfo && ((ClientInfo) other).uid == uid
                && ObjectUtils.equal(((ClientInfo) other).packageName, packageName);
    }

    @Override
    public int hashCode() {
        // Hashing only the uid stays consistent with equals, since equal objects share a uid.
        // Different package names under one uid simply collide.
        return uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, uid);
        // Passing false omits a null package name instead of writing it, so it reads back as null
        // through the reader's default.
        SafeParcelWriter.writeString(out, 2, packageName, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
