/*
 * On each draw, takes the adapter position of the first laid-out child and asks the listener for
 * the header position of its section. It then binds a cached or newly inflated header view and
 * paints it over the list's top. The header view is reused while the listener reports the same
 * layout id and is re-inflated when that id changes. The header is never added to the list, so it
 * is only painted and takes no touches.
 */
package unnamed

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header of the section the list's first visible row belongs to over the top of the
 * list; the next section's header pushes it up as it arrives.
 */
class StickyHeaderDecoration(private val listener: IStickyHeaderListener) : RecyclerView.ItemDecoration() {

    interface IStickyHeaderListener {
        fun isHeader(position: Int): Boolean

        fun getHeaderLayout(position: Int): Int

        fun bindHeaderData(view: View, position: Int)

        fun getHeaderPositionForItem(position: Int): Int
    }

    private var header: View? = null
    private var headerLayout = 0

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        // The first laid-out child may be a row partly scrolled off the top. An empty list draws
        // nothing.
        val top = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(top)
        if (topPosition == RecyclerView.NO_POSITION) return
        val headerPosition = listener.getHeaderPositionForItem(topPosition)
        // The listener returns NO_POSITION for a top row that belongs to no section, and then no
        // header is drawn.
        if (headerPosition == RecyclerView.NO_POSITION) return

        val view = headerView(parent, headerPosition)
        listener.bindHeaderData(view, headerPosition)
        // The inflated view is never laid out by the list, so measure gives it the size that
        // view.height needs below.
        measure(parent, view)

        // The next section's header, once it reaches the drawn one, pushes it up.
        var offset = 0f
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Only a header whose top lies strictly between 0 and the drawn header's height pushes
            // it. For example, a 100 px header with the next header's top at 60 gets an offset of
            // 60 - 100 = -40, moving it up 40 px.
            if (position != RecyclerView.NO_POSITION && position != headerPosition && listener.isHeader(position) &&
                child.top > 0 && child.top < view.height) {
                offset = (child.top - view.height).toFloat()
                break
            }
        }
        canvas.save()
        canvas.translate(0f, offset)
        view.draw(canvas)
        canvas.restore()
    }

    private fun headerView(parent: RecyclerView, position: Int): View {
        val layout = listener.getHeaderLayout(position)
        val cached = header
        // A layout id different from the cached one drops the old view and inflates a new one.
        if (cached != null && layout == headerLayout) return cached
        return LayoutInflater.from(parent.context).inflate(layout, parent, false).also {
            header = it
            headerLayout = layout
        }
    }

    private fun measure(parent: ViewGroup, view: View) {
        val width = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val height = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(width, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(height, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        view.measure(childWidth, childHeight)
        // The view is laid out at its own origin, so it is drawn at the list's top-left corner
        // before the offset's translate.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
