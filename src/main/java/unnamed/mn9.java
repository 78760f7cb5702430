/*
 * Binder interface with one call that hands over a map delegate callback.
 */
package unnamed;

import android.os.IInterface;

public interface mn9 extends IInterface {
    void o1(MapDelegate2 callback);
}
