package unnamed;

import android.os.IInterface;

/** IOnMarkerClickListener: true when the listener handled the click. */
public interface MarkerClickListener extends IInterface {
    boolean onMarkerClick(MarkerDelegate marker);
}
