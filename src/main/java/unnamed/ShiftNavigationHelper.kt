package unnamed

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.evtevex.rider.businesslayer.activities.BottomSheetActivity
import com.evtevex.rider.businesslayer.activities.MiscActivity
import com.evtevex.rider.common.datalayer.objects.VehicleType
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse

/**
 * Where the shift screen leads: the rules page, the vehicle types, the selfie and the new offer
 * (MiscActivity's and BottomSheetActivity's screens), a message's link (DeeplinkNavigator), the
 * dashboard's screens (its DashboardListener: the order list once the shift runs, free float for
 * a slot while the new free slots are off), and each status loaded to the courier's state.
 */
class ShiftNavigationHelper(private val stateManager: StateManager) : NavigationHelper2 {

    override fun createVehicleTypesIntent(context: Context, select: ArrayList<VehicleType>): Intent =
        BottomSheetActivity.createIntent(context, select)

    override fun createWebIntent(context: Context, terms_url: String): Intent? =
        MiscActivity.createReadmeIntent(context, ReadmeModel(terms_url))

    override fun createIntentWithFlag(context: Context, path: String, small: Boolean): Intent? =
        MiscActivity.createPhotoVisionIntent(context, path, small)

    override fun showDialog(host: FragmentActivity) {
        (host as? DashboardListener)?.openScreen(ScreenType.free_float)
    }

    override fun dismissDialog(host: FragmentActivity) {
        (host as? DashboardListener)?.openScreen(ScreenType.order_list)
    }

    override fun createIntentFor(c: Context, offer: FileInfoModel): Intent? =
        MiscActivity.createNotifyingNewOfferIntent(c, offer)

    override fun handleStatus(status: StatusResponse) = stateManager.onStatusReceived(status)

    override fun showMessage(host: FragmentActivity?, message: String) {
        host?.let { DeeplinkNavigator().openDeeplink(it, message) }
    }
}
