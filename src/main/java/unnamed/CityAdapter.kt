/*
 * Lists cities in an adapter typed over Any with one view type. The holder is cast to the Any
 * holder, and the diff callback casts items to CityModel, so only CityModel items may be
 * submitted.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil

/**
 * The referral form's city picker: one row a city, its name; a tap on a row hands the city to the
 * listener.
 */
class CityAdapter(private val listener: BaseViewHolder.ViewHolderListener<CityModel>) :
    BaseListAdapter<Any>(DiffCallback()) {

    override fun getItemViewType(position: Int): Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> =
        CityViewHolder(inflate(parent, R.layout.item_referral_city), listener) as BaseViewHolder<Any>

    private class CityViewHolder(view: View, listener: ViewHolderListener<CityModel>) :
        BaseViewHolder<CityModel>(view, listener) {
        // The row layout's root must itself be a TextView, because itemView is cast to one to show
        // the city name.
        override fun bind(item: CityModel, position: Int) {
            super.bind(item, position)
            (itemView as TextView).text = item.cityName
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * A matching cityId marks the same row. areContentsTheSame then decides whether to rebind
         * by comparing the two models with equals.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            (oldItem as CityModel).cityId == (newItem as CityModel).cityId

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
