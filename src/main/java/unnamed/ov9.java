/*
 * A binder interface type declaring two methods with no arguments and no return value.
 */
package unnamed;

import android.os.IInterface;

public interface ov9 extends IInterface {

    void c();

    void zzb();

}
