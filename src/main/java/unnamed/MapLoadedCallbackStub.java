/*
 * Binder stub for the Maps map-loaded callback interface. Transaction code 1 calls
 * onCallbackResult and then writes a no-exception reply; any other code returns false as
 * unhandled.
 */
package unnamed;

import android.os.Parcel;

public abstract class MapLoadedCallbackStub extends BinderStub implements ServiceCallbacks {
   public MapLoadedCallbackStub() {
      super("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
   }

   @Override
   public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
      if (code == 1) {
         onCallbackResult();
         reply.writeNoException();
         return true;
      } else {
         return false;
      }
   }
}
