/*
 * Renders a list of field rows, choosing a plain or an info layout from the ordinal of each item's
 * field type, and passes the listener only to info rows. Items count as the same only when they
 * are the same instance, so an equal but newly created object is handled as a removal plus an
 * insertion, while content changes are found by equality.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.evtevex.rider.reportsNewImpl.data.dto.FieldType

class FieldListAdapter(
    private val listener: FieldWithInfoListener
) : BaseListAdapter<ListItem>(diffCallback) {

    companion object {
        private val diffCallback = DiffCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ListItem> {
        return if (viewType == FieldType.FIELD.ordinal) {
            FieldViewHolder(inflate(parent, LayoutIds.field))
        } else if (viewType == FieldType.FIELD_WITH_INFO.ordinal) {
            FieldWithInfoViewHolder(inflate(parent, LayoutIds.field_with_info), listener)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int = getItem(position).itemType.ordinal

    class DiffCallback : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
            oldItem === newItem

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
            oldItem == newItem
    }

    interface FieldWithInfoListener : FieldWithInfoViewHolder.FieldWithInfoListener
}
