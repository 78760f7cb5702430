package unnamed

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.VehicleType
import java.util.ArrayList

/**
 * The app's navigation entry (NavigationImpl implements it; the registry gives it): the screens
 * other features open in MiscActivity and BottomSheetActivity, as intents or as the routers'
 * screens.
 */
interface Gateway {
    fun createWebIntent(context: Context, url: String): Intent?

    fun openScreen(context: Context, screen: String)

    fun showTargetsDialog(
        activity: FragmentActivity,
        targets: IntArray,
        hasCoupons: Boolean,
        hasExtData: Boolean,
        id: String?,
        sourcePage: String?,
        tag: String?
    )

    /** The screen of a problem the courier describes in text, with the headers it came from. */
    fun openReaction(context: Context, reaction: Reaction, h1: String?, h2: String?, h3: String?)

    fun createVehicleTypesIntent(context: Context, vehicleTypes: ArrayList<VehicleType>): Intent?

    fun openMiscScreen(context: Context)

    /** The closed order [orderId]'s details. */
    fun createOrderCommand(orderId: String): Screen

    fun openDefaultScreen(context: Context)

    fun createStaticPageCommand(staticPageModel: StaticPageModel): Screen

    fun createModelIntent(context: Context, model: FileInfoModel): Intent?

    /** The appeal of the penalty [resultId]. */
    fun createResultCommand(resultId: Int): Screen

    fun createBundleIntent(context: Context, bundleKey: String, nonfatal: Boolean): Intent?

    fun createModelCommand(model: OrderParcelable): Screen
}
