package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

open class DividerDecoration(divider: Drawable, strategyType: Int) :
    RecyclerView.ItemDecoration() {

    /** The app's divider under every item but the last. */
    constructor(context: Context) : this(ContextCompat.getDrawable(context, AppDrawables.divider)!!, 0)

    /**
     * Chosen once at construction; a strategyType outside 0..3 throws IllegalStateException.
     */
    open val strategy: Divider =
        when (strategyType) {
            // Offset and divider for every item except the last one
            0 -> Divider(divider)
            // Offset and divider for every item
            1 -> AllItemsDivider(divider)
            // Divider only between items with different view types
            2 -> TypeBoundaryDivider(divider)
            // Divider only between items with the same view type
            3 -> SameTypeDivider(divider)
            else -> throw IllegalStateException("Incorrect strategy type")
        }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        strategy.setOffsets(outRect, view, parent, state)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        strategy.drawDividers(canvas, parent, state)
    }

    open class Divider(private val mDivider: Drawable) {
        val dividerBounds = Rect()
        /**
         * Read once at construction, so later size changes of the drawable are not picked up; a
         * Drawable with no intrinsic height reports -1.
         */
        val dividerHeight = mDivider.intrinsicHeight

        open fun drawDivider(bounds: Rect, canvas: Canvas) {
            mDivider.setBounds(bounds)
            mDivider.draw(canvas)
        }

        open fun setOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // Requires an adapter to be set; without one this throws.
            val childCount = parent.adapter!!.itemCount
            // The last adapter item never gets a bottom offset, whatever shouldDrawDivider says.
            if (childCount != position + 1
                && shouldDrawDivider(parent, position, position + 1)
            ) {
                setOffsetBottom(outRect)
            }
        }

        open fun drawDividers(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Covers every attached child except the last adapter item, as setOffsets does.
            val size = parent.childCount
            val itemCount = parent.adapter!!.itemCount
            for (index in 0 until size) {
                val view = parent.getChildAt(index)
                val adapterPosition = parent.getChildAdapterPosition(view)
                if (itemCount == adapterPosition + 1) continue
                if (shouldDrawDivider(parent, adapterPosition, adapterPosition + 1)) {
                    // Fills the offset space below the view, e.g. bottom 300 and height 2 give (0,
                    // 300, width, 302).
                    dividerBounds[0, view.bottom, canvas.width] = view.bottom + dividerHeight
                    drawDivider(dividerBounds, canvas)
                }
            }
        }

        open fun shouldDrawDivider(parent: RecyclerView, position: Int, nextPosition: Int): Boolean {
            return true
        }

        open fun getViewType(parent: RecyclerView, position: Int): Int? {
            // Positions outside the adapter range, or any position with no adapter, map to
            // VIEW_TYPE_UNKNOWN, so the item after the last one never matches a real view type.
            return if (position < 0 || position >= parent.adapter?.itemCount ?: 0
            ) VIEW_TYPE_UNKNOWN
            else parent.adapter?.getItemViewType(position)
        }

        open fun setOffsetBottom(rect: Rect) {
            // Only the bottom edge is set; the other sides keep their incoming values.
            rect.bottom = dividerHeight
        }
    }

    /** Draw divider for all items */
    open class AllItemsDivider(divider: Drawable) :
        Divider(divider) {
        /**
         * Same as the base loop, but the last item is included.
         */
        override fun drawDividers(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val size = parent.childCount
            for (index in 0 until size) {
                val view = parent.getChildAt(index)
                val adapterPosition = parent.getChildAdapterPosition(view)
                if (shouldDrawDivider(parent, adapterPosition, adapterPosition + 1)) {
                    dividerBounds[0, view.bottom, canvas.width] = view.bottom + dividerHeight
                    drawDivider(dividerBounds, canvas)
                }
            }
        }

        /**
         * Every item is offset, including the last, without consulting shouldDrawDivider.
         */
        override fun setOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            setOffsetBottom(outRect)
        }
    }

    /**
     * A divider to be applied for RecyclerView items based on view types comparison. Draw divider
     * only when view types are different.
     */
    open class TypeBoundaryDivider(divider: Drawable) :
        Divider(divider) {
        override fun shouldDrawDivider(parent: RecyclerView, position: Int, nextPosition: Int): Boolean {
            return getViewType(parent, position) != getViewType(parent, nextPosition)
        }
    }

    /**
     * A divider to be applied for RecyclerView items based on view types comparison. Draw divider
     * only when view types are the same.
     */
    open class SameTypeDivider(divider: Drawable) :
        TypeBoundaryDivider(divider) {
        override fun shouldDrawDivider(parent: RecyclerView, position: Int, nextPosition: Int): Boolean {
            return getViewType(parent, position) == getViewType(parent, nextPosition)
        }
    }

    companion object {
        private const val VIEW_TYPE_UNKNOWN = -1
    }
}
