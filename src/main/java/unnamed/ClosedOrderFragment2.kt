/*
 * Fragment that inflates the closed-order layout and builds its OrdersPresenter from several
 * dependency sources: the error presenter from ViewModelFactoryProvider, the order repository from
 * the application's component, and the remaining managers from ServiceLocator2.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtevex.rider.R
import com.evtevex.rider.common.di.AppWithFacade

class ClosedOrderFragment2: AppSystem<OrdersPresenter>() {
    override fun createPresenter(): OrdersPresenter {
        val errorPresenter: OrderErrorPresenter = ViewModelFactoryProvider.create(OrderErrorPresenter::class.java)
        // Requires an attached fragment whose application implements AppWithFacade; otherwise this
        // cast throws.
        val appComponent = (activity?.applicationContext as AppWithFacade).appComponent()

        return OrdersPresenter(
            this,
            errorPresenter,
            appComponent.repositoryComponent()
                .get(OrderRepository::class),
            ServiceLocator2.get(StateManager::class.java),
            ServiceLocator2.get(LocationManager2::class.java),
            ServiceLocator2.get(TrackManager::class.java),
            ServiceLocator2.get(NotificationChannelManager::class.java),
            ServiceLocator2.get(AuthorisationManager::class.java),
            ServiceLocator2.get(ShiftManager::class.java),
            ServiceLocator2.get(ToastNotifier::class.java),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.closed_order, container, false)
    }

    companion object
}
