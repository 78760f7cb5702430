/*
 * getItemOffsets reserves space below a row and onDraw paints the divider into that space; both
 * compare the row's adapter position with the adapter's last index.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The report details' divider: the drawable under each row but the last. */
class ReportItemDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With 5 items, positions 0 to 3 get a bottom offset equal to the drawable's intrinsic
        // height and position 4 gets none.
        if (parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1) outRect.bottom = divider.intrinsicHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 0
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (parent.getChildAdapterPosition(child) >= itemCount - 1) continue
            // The divider spans the canvas width from the child's bottom edge down by its
            // intrinsic height, filling the reserved offset.
            divider.setBounds(0, child.bottom, c.width, child.bottom + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
