package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtevex.rider.R

class ClosedOrderFragment2: AppSystem<OrdersPresenter>() {
    override fun createPresenter(): OrdersPresenter {
        val errorPresenter: OrderErrorPresenter = ViewModelFactoryProvider.create(OrderErrorPresenter::class.java)
        // Throws if the fragment is detached, because activity is null, or if the application is
        // not an AppWithFacade. The presenter can only be built while attached.
        val appComponent = (activity?.applicationContext as AppWithFacade).appComponent()

        return OrdersPresenter(
            view = this,
            orderErrorPresenter = errorPresenter,
            orderRepository = appComponent.repositoryComponent()
                .get(OrderRepository::class),
            stateManager = ServiceLocator2.get(StateManager::class.java),
            locationManager = ServiceLocator2.get(LocationManager::class.java),
            trackManager = ServiceLocator2.get(TrackManager::class.java),
            notificationChannelManager = ServiceLocator2.get(NotificationChannelManager::class.java),
            authorisationManager = ServiceLocator2.get(AuthorisationManager::class.java),
            shiftManager = ServiceLocator2.get(ShiftManager::class.java),
            toastNotifier = ServiceLocator2.get(ToastNotifier::class.java),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.closed_order, container, false)
    }

    companion object
}
