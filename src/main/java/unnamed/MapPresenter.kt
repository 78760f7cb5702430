package unnamed

import android.location.Location
import android.os.Bundle
import com.evtevex.rider.common.presentationlayer.views.MapView
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * The order's map (MapActivity's screen): the order of the opening intent's `model`, loaded by
 * its tag, is marked at its customer's point, the courier at each fix; the toolbar's back closes
 * the screen, its action opens the order's point in a map app.
 */
class MapPresenter : BasePresenter<MapPresenter.View>(), MapViewContract.Listener {

    private var model: OrderKey? = null
    private var order: OrderEntity? = null
    private var map: GoogleMap? = null
    private var orderMarker: Marker? = null
    private var courierMarker: Marker? = null
    private var courier: LatLng? = null

    override fun onRestoreState(bundle: Bundle) {
        model = bundle.getSerializable(MODEL) as OrderKey?
    }

    override fun onSaveState(bundle: Bundle) {
        model?.let { bundle.putSerializable(MODEL, it) }
    }

    override fun onViewCreated() {
        findView(MapView::class.java)?.setListener(this)
        view.initMap()
        model?.let { view.loadOrder(it.orderId) }
    }

    fun showMap(map: GoogleMap) {
        this.map = map
        order?.let { markOrder(it) }
        courier?.let { markCourier(it) }
    }

    /** A null order (none stored under the tag) leaves the map as it is. */
    fun showOrder(order: OrderEntity?) {
        this.order = order ?: return
        markOrder(order)
    }

    fun onLocationUpdated(location: Location) {
        val point = LatLng(location.latitude, location.longitude)
        courier = point
        markCourier(point)
    }

    override fun onBackClick() {
        view.close()
    }

    override fun onMenuActionClick() {
        order?.let { view.openMapApp(it.latitude, it.longitude, it.number ?: it.id) }
    }

    private fun markOrder(order: OrderEntity) {
        val map = map ?: return
        val point = LatLng(order.latitude, order.longitude)
        orderMarker?.remove()
        orderMarker = map.addMarker(MarkerOptions().position(point).title(order.address))
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, ZOOM))
    }

    private fun markCourier(point: LatLng) {
        val map = map ?: return
        courierMarker?.setPosition(point) ?: run { courierMarker = map.addMarker(MarkerOptions().position(point)) }
    }

    interface View : BasePresenter.BaseView {
        fun initMap()
        fun openMapApp(destinationLat: Double, destinationLng: Double, orderTag: String)
        fun confirmOrder(orderId: String)
        fun loadOrder(orderId: String)
        fun close()
    }

    companion object {
        const val MODEL = "model"
        private const val ZOOM = 15f
    }
}
