/*
 * Declares the two binder calls that turn a resource id or a Bitmap into a wrapped remote
 * descriptor object; either call may throw RemoteException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** The maps SDK's IBitmapDescriptorFactoryDelegate binder interface (BitmapDescriptorFactoryProxy). */
public interface IBitmapDescriptorFactoryDelegate extends IInterface {
    IObjectWrapper fromResource(int resourceId) throws RemoteException;

    IObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException;
}
