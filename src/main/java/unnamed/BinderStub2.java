/*
 * Binder stub for the circle delegate descriptor it passes to its superclass.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BinderStub2 extends BinderStub3 implements vfa {
    public static vfa asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
        // The binder's local object is returned when it is a vfa, so in-process callers skip the
        // proxy; otherwise a new hba is built on the binder.
        return localInterface instanceof vfa ? (vfa) localInterface : new hba(iBinder);
    }

    protected BinderStub2() {
        super("com.google.android.gms.maps.model.internal.ICircleDelegate");
    }
}
