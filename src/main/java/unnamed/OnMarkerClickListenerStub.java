/*
 * Binder stub for the Maps marker-click listener: transaction 1 wraps the incoming marker binder,
 * calls onMarkerClick and replies with a no-exception header followed by the boolean result; any
 * other code returns false as unhandled.
 */
package unnamed;

import android.os.Parcel;

public abstract class OnMarkerClickListenerStub extends BinderStub3 implements MarkerClickListener {
    public OnMarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        boolean handled = onMarkerClick(MarkerDelegateStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        ParcelHelper.writeBoolean(reply, handled);
        return true;
    }
}
