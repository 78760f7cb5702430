package unnamed;

import android.os.IInterface;

/** The remote projection of a map (IProjectionDelegate), as MapDelegate2 returns it. */
public interface hv2 extends IInterface {
}
