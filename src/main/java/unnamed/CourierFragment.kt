/*
 * Inflates the courier layout and builds the map presenter. It takes the order repository from the
 * application's facade providers and the other managers from ServiceLocator2. It then passes them,
 * with the fragment itself, into MapCoordinator.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import com.evtevex.rider.common.di.AppWithFacade

class CourierFragment : AppSystem<MapCoordinator>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_courier, container, false)
    }

    override fun createPresenter(): MapCoordinator {
        // --- БЛОК ИНЖЕКЦИИ ЗАВИСИМОСТЕЙ ---
        val viewModelAssistedFactory: MapPresenter =
            ViewModelFactoryProvider.create(MapPresenter::class.java)
        // Requires the fragment to be attached to an activity whose application implements
        // AppWithFacade; with no activity the cast of null throws, and with another application
        // type the cast throws too.
        val componentApplication = activity?.applicationContext as AppWithFacade
        val orderRepository = componentApplication.facade().providers().get(OrderRepository::class)

        val stateManager: StateManager = ServiceLocator2.get(StateManager::class.java)
        val localLocationManager: LocationManager2 = ServiceLocator2.get(LocationManager2::class.java)
        val trackerManager: TrackManager = ServiceLocator2.get(TrackManager::class.java)
        val notificationChannelManager: NotificationChannelManager =
            ServiceLocator2.get(NotificationChannelManager::class.java)
        val permissionProvider: AuthorisationManager = ServiceLocator2.get(AuthorisationManager::class.java)
        val courierManager: ShiftManager = ServiceLocator2.get(ShiftManager::class.java)
        val toast = ServiceLocator2.get(ToastNotifier::class.java)

        // Argument order must match MapCoordinator's constructor; the fragment itself is passed
        // first, followed by the resolved dependencies.
        return MapCoordinator(
            this,
            viewModelAssistedFactory,
            orderRepository,
            stateManager,
            localLocationManager,
            trackerManager,
            notificationChannelManager,
            permissionProvider,
            courierManager,
            toast,
        )
    }

    companion object
}
