/*
 * Builds the vehicle-type screen and inflates its layout. The screen's presenter gets a view-model
 * from ViewModelFactoryProvider and the managers it uses from ServiceLocator2. The Back button
 * does not navigate: it only shows a toast asking the user to choose a vehicle type.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtevex.rider.R

class ChooseVehicleTypeFragment : AppSystem<VehicleTypeScreen>() {

    /**
     * The screen receives the managers from ServiceLocator2.
     */
    override fun createPresenter() = VehicleTypeScreen(
            this,
            ViewModelFactoryProvider.create(VehicleTypeDialogPresenter::class.java),
            ServiceLocator2.get(StateManager::class.java),
            ServiceLocator2.get(LocationManager2::class.java),
            ServiceLocator2.get(TrackManager::class.java),
            ServiceLocator2.get(NotificationChannelManager::class.java),
            ServiceLocator2.get(AuthorisationManager::class.java),
            ServiceLocator2.get(ShiftManager::class.java),
            ServiceLocator2.get(ToastNotifier::class.java)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false for attachToRoot leaves attaching the view to the fragment machinery,
        // since inflating into the container here would add it twice.
        return inflater.inflate(R.layout.fragment_choose_vehicle_type, container, false)
    }

    override fun onBackPressed(): Boolean {
        // Back does not navigate here; it shows a toast telling the user to choose a vehicle type.
        toastNotifier.showToast(requireContext(), R.string.toast_choose_vehicle_type)
        // Returning true marks the back press as handled.
        return true
    }

    companion object
}
