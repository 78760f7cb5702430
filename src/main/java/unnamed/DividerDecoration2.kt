package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration2(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * The !! throws during construction if ContextCompat returns null for this drawable.
     */
    private val divider = ContextCompat.getDrawable(context, AppDrawables.advantageDivider)!!

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft

        val dividerRight = parent.width - parent.paddingRight

        // Only dividers between items are drawn: the attached child at the last adapter
        // position gets none.
        val itemCount = parent.adapter!!.itemCount
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child != null && parent.getChildAdapterPosition(child) < itemCount - 1) {
                val params = child.layoutParams as RecyclerView.LayoutParams

                // The divider starts below the child's bottom margin and is as tall as the
                // drawable's intrinsic height.
                val dividerTop = child.bottom + params.bottomMargin
                val dividerBottom = dividerTop + divider.intrinsicHeight

                divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                divider.draw(c)
            }
        }
    }
}
