package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import java.util.HashMap

internal class FlagsAdapter(
        private val listener: BaseViewHolder.ViewHolderListener<PassportPhoto>,
        private val flagsMap: HashMap<String, Int>) : BaseListAdapter<PassportPhoto>(DIFF_CALLBACK) {

    companion object {
        //  Statics
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PassportPhoto>() {
            // Identity is the photo id: same id means the same row, even if other fields changed.
            override fun areItemsTheSame(oldItem: PassportPhoto,
                                         newItem: PassportPhoto) =
                    oldItem.id == newItem.id

            // Relies on equals(), so rows rebind only when some compared field differs.
            override fun areContentsTheSame(oldItem: PassportPhoto, newItem: PassportPhoto) =
                    oldItem == newItem
        }
    }

    /**
     * View type 1 marks a PassportPhoto row; other items fall back to the base adapter's type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is PassportPhoto -> 1
        else -> super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PassportPhoto> =
            when (viewType) {
                // Type 1 must match the value from getItemViewType, or rows get the base holder
                // instead.
                1 -> FlagViewHolder(ViewBinder.inflate(this, parent, R.layout.item_flag), listener, flagsMap)
                else -> super.onCreateViewHolder(parent, viewType)
            }
}
