package unnamed;

import android.os.IInterface;

/** A remote map object (ICircleDelegate, by BinderStub2's descriptor), as MapDelegate2.addMarker returns it. */
public interface vfa extends IInterface {
}
