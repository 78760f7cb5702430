/*
 * Shows citizenships through a list adapter typed over Any. Every row has one view type and one
 * holder, which is cast to the Any holder. The diff callback casts both items back to
 * CitizenshipModel, so only CitizenshipModel items may be submitted.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil

/**
 * The referral form's citizenship picker: one row a citizenship, its name with the icon
 * [regionIcons] gives for it (the default icon when it gives none); a tap hands it to the listener.
 */
class CitizenshipAdapter(
    private val listener: BaseViewHolder.ViewHolderListener<CitizenshipModel>,
    private val regionIcons: Map<String, Int>
) : BaseListAdapter<Any>(DiffCallback()) {

    /**
     * There is a single row layout, so every position reports type 0.
     */
    override fun getItemViewType(position: Int): Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> =
        CitizenshipViewHolder(inflate(parent, R.layout.item_referral_citizenship), listener, regionIcons) as BaseViewHolder<Any>

    internal class CitizenshipViewHolder(
        view: View,
        listener: ViewHolderListener<CitizenshipModel>,
        private val regionIcons: Map<String, Int>
    ) : BaseViewHolder<CitizenshipModel>(view, listener) {
        private val icon: ImageView = view.findViewById(R.id.citizenshipRowIcon)
        private val name: TextView = view.findViewById(R.id.citizenshipRowName)

        override fun bind(item: CitizenshipModel, position: Int) {
            super.bind(item, position)
            name.text = item.name
            // The icon is looked up by the citizenship's name, not its id. A name missing from
            // regionIcons falls back to referral_citizenship_icon.
            icon.setImageResource(regionIcons[item.name] ?: R.drawable.referral_citizenship_icon)
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Rows are matched by id, so a renamed citizenship with the same id is treated as a
         * content change rather than a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            (oldItem as CitizenshipModel).id == (newItem as CitizenshipModel).id

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
