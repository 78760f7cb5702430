package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner

/**
 * A tooltip for one [TooltipState], shown next to an anchor view.
 */
interface TooltipController {
    fun getState(): TooltipState

    fun show(view: View, xOff: Int, yOff: Int, arrowOrientation: PaddingSide, lifecycleOwner: LifecycleOwner? = null)
}
