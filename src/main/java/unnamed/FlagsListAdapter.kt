/*
 * Shows a list of CitizenshipModel items, each bound by a CitizenshipAdapter.CitizenshipViewHolder
 * that gets the shared click listener and flag map.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class FlagsListAdapter(
    private val listener: BaseViewHolder.FragmentListener<CitizenshipModel>,
    private val flagsMap: HashMap<String, Int>
) : BaseListAdapter<CitizenshipModel>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CitizenshipModel> {
        return CitizenshipAdapter.CitizenshipViewHolder(ViewBinder.inflate(this, parent, R.layout.item_referral_citizenship), listener, flagsMap)
    }

    companion object {
        /**
         * Items match only when they are the same instance, so a rebuilt list of equal items is
         * diffed as removals and insertions.
         */
        val diffCallback = object : DiffUtil.ItemCallback<CitizenshipModel>() {
            override fun areItemsTheSame(oldItem: CitizenshipModel, newItem: CitizenshipModel) = oldItem === newItem
            override fun areContentsTheSame(oldItem: CitizenshipModel, newItem: CitizenshipModel) = oldItem == newItem
        }
    }

}
