/*
 * Fills three text views with a restaurant entity's name, address and phone. It shows the phone
 * view only when there is a phone to show.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.evtevex.rider.R
import com.evtevex.rider.commonModels.order.entity.RestaurantEntity

/**
 * The restaurant's page of a closed order: its name, address and phone.
 */
class RestaurantDetailsHolder(view: View) : BaseViewHolder<RestaurantEntity>(view) {

    private val name by lazyFindView<TextView>(R.id.details_name)
    private val address by lazyFindView<TextView>(R.id.details_address)
    private val phone by lazyFindView<TextView>(R.id.details_phone)

    fun bind(restaurant: RestaurantEntity) {
        name.text = restaurant.name
        address.text = restaurant.address
        // A null phone becomes an empty string. Visibility is then set to whether the phone is
        // neither null nor empty, so an empty phone row is hidden.
        phone.text = restaurant.phone.orEmpty()
        phone.setVisibleAnimated(!restaurant.phone.isNullOrEmpty())
    }
}
