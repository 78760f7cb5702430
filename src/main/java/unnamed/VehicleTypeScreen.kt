/*
 * Lets the user pick a vehicle type. On creation it preselects the stored type and asks the
 * presenter to refresh the list. A chosen type is saved to stateManager, and a confirmed type is
 * returned to the calling activity as a RESULT_OK extra before the activity finishes.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.evtevex.rider.common.datalayer.objects.VehicleType

class VehicleTypeScreen(
	fragment: AppSystem<*>,
	presenter: VehicleTypeDialogPresenter,
	stateManager: StateManager,
	locationManager: LocationManager2,
	trackManager: TrackManager,
	channelManager: NotificationChannelManager,
	authorisationManager: AuthorisationManager,
	shiftManager: ShiftManager,
	notificationManager: ToastNotifier
) : BaseFragment<VehicleTypeDialogPresenter>(
	fragment,
	presenter,
	stateManager,
	locationManager,
	trackManager,
	channelManager,
	authorisationManager,
	shiftManager,
	notificationManager
), VehicleTypeDialogPresenter.VehicleTypeView {

	override fun onViewCreated() {
		super.onViewCreated()

		stateManager.vehicleType?.also {
			presenter.updateSelectedIndex(it)
		}
		presenter.refreshList()
	}

	override fun onVehicleTypeConfirmed(vehicleType: VehicleType) {
		activity?.also {
			// The cast selects the Parcelable overload of putExtra; callers read the value under
			// "result_key_vehicle_type".
			val data = Intent().putExtra("result_key_vehicle_type", vehicleType as Parcelable)
			it.setResult(Activity.RESULT_OK, data)
			it.finish()
		}
	}

	override fun close() {
		activity?.finish()
	}

	override fun onVehicleTypeChosen(vehicleType: VehicleType) {
		stateManager.saveVehicleType(vehicleType)
	}

	companion object
}
