/*
 * Callback for touch events, receiving the touched view and its motion event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public interface TouchListener {

    void onViewTouched(View view, MotionEvent motionEvent);
}
