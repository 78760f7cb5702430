package unnamed

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the day at the top of the list in view while its events scroll under it;
 * the next day's header pushes it up.
 */
class HeaderDecoration(private val adapter: ActivenessHistoryAdapter) : RecyclerView.ItemDecoration() {

    private var header: RecyclerView.ViewHolder? = null

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val top = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(top)
        if (position == RecyclerView.NO_POSITION) return
        val headerPosition = (position downTo 0).firstOrNull { adapter.isHeader(it) } ?: return
        val holder = header ?: adapter.createViewHolder(parent, adapter.getItemViewType(headerPosition)).also { header = it }
        @Suppress("UNCHECKED_CAST")
        adapter.onBindViewHolder(holder as BaseViewHolder<Any>, headerPosition)
        val view = holder.itemView
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // The next header, when it reaches the drawn one, pushes it up.
        val next = (1 until parent.childCount).map { parent.getChildAt(it) }
            .firstOrNull { adapter.isHeader(parent.getChildAdapterPosition(it)) }
        val offset = next?.let { minOf(0, it.top - view.measuredHeight) } ?: 0
        canvas.save()
        canvas.translate(0f, offset.toFloat())
        view.draw(canvas)
        canvas.restore()
    }
}
