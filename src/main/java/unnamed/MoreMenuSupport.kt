package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Selects the host's bottom navigation tab, when the host has one. */
fun sendItem(activity: Activity, item: ItemListener.Item) {
    (activity as? ItemListener)?.showTab(item)
}

/** Shows or hides the host's progress, when the host has one. */
fun setProgressVisible(activity: Activity, visible: Boolean) {
    (activity as? ProgressView)?.setLoading(visible)
}

/**
 * Draws the divider under every row of the more-menu but the last.
 */
class HomeItemDecoration(private val divider: Drawable?) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (index in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(index)
            val top = child.bottom
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}

/**
 * Binding of layout shimmer: the more-menu's list.
 */
class ShimmerBinding2 private constructor(val root: RecyclerView, val shimmerRoot: RecyclerView) {
    companion object {
        @JvmStatic
        fun bind(view: View): ShimmerBinding2 = (view as RecyclerView).let { ShimmerBinding2(it, it) }
    }
}

/**
 * Opens the main screen's screens the more-menu leads to: the covid data, the notifications, or a
 * screen named by its type.
 */
class MainScreenController(private val entryPoint: MainScreenEntryPoint) : ScreenController {

    override fun configure(context: Context, screenName: String) =
        context.startActivity(entryPoint.screenIntent(context, ScreenType.valueOf(screenName)))

    override fun init(context: Context) =
        context.startActivity(entryPoint.screenIntent(context, ScreenType.notifications))

    override fun start(context: Context) =
        context.startActivity(entryPoint.screenIntent(context, ScreenType.covid_data))
}
