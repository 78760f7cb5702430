package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtevex.rider.R

class ChooseVehicleTypeFragment : AppSystem<VehicleTypeScreen>() {

    /**
     * The screen receives the manager classes, not instances.
     */
    override fun createScreen() = VehicleTypeScreen(
            this,
            ViewModelFactoryProvider.create(VehicleTypeDialogPresenter::class.java),
            StateManager::class,
            LocationManager2::class,
            TrackManager::class,
            NotificationChannelManager::class,
            ProfileSettingsSource::class,
            ShiftManager::class,
            ToastNotifier::class
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_choose_vehicle_type, container, false)
    }

    /**
     * Returning true marks the back press as handled, so a toast asking for a vehicle type is
     * shown instead of going back.
     */
    override fun onBackPressed(): Boolean {
        toastNotifier.showResourceMessage(R.string.toast_choose_vehicle_type)
        return true
    }

    companion object
}
