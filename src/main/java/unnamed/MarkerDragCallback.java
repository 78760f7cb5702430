package unnamed;

import android.os.IInterface;

/** IOnMarkerDragListener: the drag of a marker, start to end. */
public interface MarkerDragCallback extends IInterface {
    void onMarkerDragStart(MarkerDelegate marker);

    void onMarkerDrag(MarkerDelegate marker);

    void onMarkerDragEnd(MarkerDelegate marker);
}
