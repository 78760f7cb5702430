package unnamed;

import android.os.IInterface;

/** The remote ground overlay MapDelegate2.addGroundOverlay returns. */
public interface GroundOverlayDelegate extends IInterface {
}
