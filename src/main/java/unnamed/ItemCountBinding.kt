/*
 * Holds a count row's root with its title and count views. The views are found by id in bind,
 * which @JvmStatic lets Java call as a static method.
 */
package unnamed

import android.view.View
import android.widget.TextView

/** The views of `item_count` that ItemCountViewHolder binds. */
class ItemCountBinding(val root: View, val titleView: TextView, val countView: TextView) {
    companion object {
        @JvmStatic
        fun bind(view: View) = ItemCountBinding(view, view.findViewById(R.id.titleView), view.findViewById(R.id.countView))
    }
}
