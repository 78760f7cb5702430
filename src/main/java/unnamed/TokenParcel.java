/*
 * Safe-parcelable result that carries a version, an optional binder for account access, a
 * ConnectionResult and two flags. writeToParcel stores the five fields under numeric ids inside an
 * object header. getAccountAccessor turns the raw binder into a typed interface on demand, and
 * equals relies on it, so equality looks at the connection result and the accessor only.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TokenParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenParcel> CREATOR = new TokenParcelCreator();
    public final int version;
    public final IBinder binder;
    public final ConnectionResult connectionResult;
    public final boolean isAuthorized;
    public final boolean isDelegated;

    public TokenParcel(int version, IBinder binder, ConnectionResult result, boolean isAuthorized, boolean isDelegated) {
        this.version = version;
        this.binder = binder;
        this.connectionResult = result;
        this.isAuthorized = isAuthorized;
        this.isDelegated = isDelegated;
    }

    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    /**
     * Wraps the binder as an IAccountAccessor. Returns null when no binder is set.
     */
    public final IAccountAccessor getAccountAccessor() {
        IBinder binder = this.binder;
        if (binder == null) {
            return null;
        }
        return IAccountAccessor.Stub.asInterface(binder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenParcel)) {
            return false;
        }
        TokenParcel tokenParcel = (TokenParcel) obj;
        // Two parcels are equal when their connection results are equal and their accessors match,
        // with two null accessors counting as a match. Version and the two flags take no part.
        return this.connectionResult.equals(tokenParcel.connectionResult) && Objects.equal(getAccountAccessor(), tokenParcel.getAccountAccessor());
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields are tagged 1 to 5 inside a header whose length finishObjectHeader fills in, and a
        // reader identifies each field by its id.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.version);
        // The false argument means a null binder or result is skipped rather than written as an
        // explicit null.
        SafeParcelWriter.writeIBinder(dest, 2, this.binder, false);
        SafeParcelWriter.writeParcelable(dest, 3, this.connectionResult, flags, false);
        SafeParcelWriter.writeBoolean(dest, 4, this.isAuthorized);
        SafeParcelWriter.writeBoolean(dest, 5, this.isDelegated);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
