/*
 * Implements Gateway as a stateless set of navigation helpers built on MiscActivity and
 * BottomSheetActivity factory methods. Some methods only build and return an Intent for the caller
 * to start. Others start the activity at once on the given Context. The create...Command methods
 * return Screen objects that keep their argument and build the Intent only when createIntent is
 * called with a Context. showTargetsDialog is the one path that does not use an activity factory:
 * it gets a dialog factory from the application's facade and shows a fragment dialog.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

import com.evtevex.rider.businesslayer.activities.BottomSheetActivity
import com.evtevex.rider.businesslayer.activities.MiscActivity
import com.evtevex.rider.common.di.AppWithFacade
import com.evtevex.rider.common.datalayer.objects.Reaction
import com.evtevex.rider.common.datalayer.objects.VehicleType

import java.util.ArrayList

class NavigationImpl : Gateway {

    override fun createWebIntent(context: Context, url: String): Intent? {
        val model = ReadmeModel(url)
        return MiscActivity.createReadmeIntent(context, model)
    }

    override fun openScreen(context: Context, screen: String) {
        // The bag option is fixed to EcoBagOption, so callers choose only the screen string.
        val model = PhotosScreenModel(screen, ServiceOption.BagOption.EcoBagOption)
        context.startActivity(MiscActivity.createPhotosIntent(context, model))
    }

    override fun showTargetsDialog(
        activity: FragmentActivity,
        targets: IntArray,
        hasCoupons: Boolean,
        hasExtData: Boolean,
        id: String?,
        sourcePage: String?,
        tag: String?
    ) {
        // The cast throws ClassCastException if the application does not implement AppWithFacade,
        // so this method requires that application class.
        val componentApp = activity.application as AppWithFacade
        // The factory is looked up by the TakePhotoApi class key in the facade's feature registry.
        val factory = componentApp.facade().features().get(TakePhotoApi::class)
        val dialog = factory.createDialog(targets, hasCoupons, hasExtData, id, sourcePage)
        // A null tag falls back to the factory's own dialog tag, so the dialog is always shown
        // under some tag.
        dialog.show(activity.supportFragmentManager, tag ?: factory.getDialogTag())
    }

    /**
     * The three nullable header strings are passed into the model unchanged.
     */
    override fun openReaction(context: Context, reaction: Reaction, h1: String?, h2: String?, h3: String?) {
        val model = TextProblemModel(reaction, h1, h2, h3)
        context.startActivity(MiscActivity.createTextProblemIntent(context, model))
    }

    override fun createVehicleTypesIntent(context: Context, vehicleTypes: ArrayList<VehicleType>): Intent? {
        return BottomSheetActivity.createIntent(context, vehicleTypes)
    }

    override fun openMiscScreen(context: Context) {
        context.startActivity(MiscActivity.createMessageHistoryIntent(context))
    }

    /**
     * Only the order id is stored here; the closed-details Intent is built later, in
     * OrderCommand.createIntent.
     */
    override fun createOrderCommand(orderId: String): Screen = OrderCommand(orderId)

    override fun openDefaultScreen(context: Context) {
        context.startActivity(MiscActivity.createCovidDataIntent(context))
    }

    override fun createStaticPageCommand(staticPageModel: StaticPageModel): Screen = StaticPageCommand(staticPageModel)

    override fun createModelIntent(context: Context, model: FileInfoModel): Intent? {
        return MiscActivity.createNotifyingNewOfferIntent(context, model)
    }

    override fun createResultCommand(resultId: Int): Screen = IdNavigationCommand(resultId)

    /**
     * bundleKey and nonfatal are forwarded as given; this method does not interpret them.
     */
    override fun createBundleIntent(context: Context, bundleKey: String, nonfatal: Boolean): Intent? {
        return MiscActivity.createPhotoVisionIntent(context, bundleKey, nonfatal)
    }

    override fun createModelCommand(model: OrderParcelable): Screen = ModelCommand(model)

    /**
     * Keeps the id until a Context is available, then builds the appeal Intent from it.
     */
    class IdNavigationCommand(private val id: Int) : Screen() {
        override fun createIntent(context: Context): Intent? = MiscActivity.createAppealIntent(context, id)
    }

    class OrderCommand(private val orderId: String) : Screen() {
        override fun createIntent(context: Context): Intent? {
            // The model is built with only orderId set; its other fields take their defaults.
            val model = ClosedDetailsModel(orderId = orderId)
            return MiscActivity.createClosedDetailsIntent(context, model)
        }
    }

    class ModelCommand(private val model: OrderParcelable) : Screen() {
        override fun createIntent(context: Context): Intent? = MiscActivity.createOrdersDetailsIntent(context, model)
    }

    class StaticPageCommand(private val staticPageModel: StaticPageModel) : Screen() {
        override fun createIntent(context: Context): Intent? = MiscActivity.createStaticPageIntent(context, staticPageModel)
    }
}
