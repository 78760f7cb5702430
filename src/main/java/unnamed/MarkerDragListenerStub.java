/*
 * Receives marker drag events from the maps service over a binder and turns each transaction into
 * a call on the drag callback.
 */
package unnamed;

import android.os.Parcel;

public abstract class MarkerDragListenerStub extends BinderStub implements MarkerDragCallback {

    public MarkerDragListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
    }

    @Override
    public final boolean dispatchTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Codes 1, 2 and 3 map to drag start, end and move, each reading the marker binder from
        // the parcel; any other code returns false.
        if (i == 1) {
            onMarkerDragStart(MarkerDelegateStub.asInterface(parcel.readStrongBinder()));
        } else if (i == 2) {
            onMarkerDragEnd(MarkerDelegateStub.asInterface(parcel.readStrongBinder()));
        } else if (i != 3) {
            return false;
        } else {
            onMarkerDrag(MarkerDelegateStub.asInterface(parcel.readStrongBinder()));
        }
        parcel2.writeNoException();
        return true;
    }
}
