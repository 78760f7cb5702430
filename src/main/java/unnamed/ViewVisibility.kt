package unnamed

import android.view.View

/** Shows or hides [view] (the screens' form of [View.setVisibleAnimated]). */
fun setVisibleAnimated(view: View?, show: Boolean, animate: Boolean = false) = view.setVisibleAnimated(show, animate)

/** Shows or hides [view] (the screens' form of [View.setVisible]). */
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
