package unnamed

import android.view.View

/** Shows or hides [view] (the screens' form of [View.setVisibleAnimated]). */
fun setVisibleAnimated(view: View?, visible: Boolean, animated: Boolean = false) = view.setVisibleAnimated(visible, animated)

/** Shows or hides [view] (the screens' form of [View.setVisible]). */
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
