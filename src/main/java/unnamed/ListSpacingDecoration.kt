/*
 * Gives list cards a margin of SPACING_DP on every side without doubling it between neighbours.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces a list's cards: a margin around each and between neighbours. */
class ListSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val spacing = context.dpToPx(SPACING_DP).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only position 0 adds a top margin; the other cards rely on the bottom margin of the card
        // above. A view with no adapter position (-1) gets no top margin.
        outRect.set(spacing, if (parent.getChildAdapterPosition(view) == 0) spacing else 0, spacing, spacing)
    }

    private companion object {
        const val SPACING_DP = 8f
    }
}
