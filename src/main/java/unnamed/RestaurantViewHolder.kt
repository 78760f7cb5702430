/*
 * A row holder that shows a restaurant's name and address. A tap on the route view hands the
 * listener an Address and a to-restaurant CourierOrder, both built from the bound entity.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.evtevex.rider.commonModels.order.entity.Address
import com.evtevex.rider.commonModels.order.entity.RestaurantEntity

/** The restaurant's row of the order details: its name and address; the route button asks for the way there. */
class RestaurantViewHolder(itemView: View, private val listener: RestaurantListener) : BaseViewHolder<RestaurantEntity>(itemView) {
    private val name: TextView = itemView.findViewById(R.id.restaurantName)
    private val address: TextView = itemView.findViewById(R.id.restaurantAddress)
    private val route: View = itemView.findViewById(R.id.restaurantRoute)

    override fun bind(item: RestaurantEntity, position: Int) {
        super.bind(item, position)
        name.text = item.name
        address.text = item.address
        // The click listener is replaced on every bind, and the lambda captures this bind's item.
        // A recycled row therefore routes to the restaurant it now shows. The CourierOrder is
        // built with null as its third argument.
        route.setOnClickListener {
            listener.onRouteClick(
                Address(item.address, item.name, item.latitude, item.longitude),
                CourierOrder(CourierOrder.TargetType.to_restaurant, item.name, null)
            )
        }
    }

    /**
     * The holder's only outward callback. It receives the destination's address and coordinates
     * plus the route target.
     */
    interface RestaurantListener {
        fun onRouteClick(address: Address, route: CourierOrder)
    }
}
