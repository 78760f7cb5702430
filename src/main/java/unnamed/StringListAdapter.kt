/*
 * Shows strings in a list through StringViewHolder rows inflated from the itemString layout, all
 * sharing one listener, and diffs them by identity and equality.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class StringListAdapter(
    private val listener: BaseViewHolder.FragmentListener<String>
) : BaseListAdapter<String>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
        return StringViewHolder(
            ViewBinder.inflate(this, parent, Layouts.itemString),
            listener
        )
    }

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<String> = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                // Reference identity: two equal strings built separately count as different items.
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }
}
