package unnamed

import androidx.lifecycle.ViewModel
import com.evtevex.rider.common.businesslayer.models.NotificationsFeatureModel

/**
 * The view model NotificationsViewModelFactory builds over the count of new messages and the
 * notifications feature's remote setting. No file reads a member of it (the dashboard's tab bar
 * asks for the count itself, see DashboardCoordinator).
 */
class NotificationsViewModel(
    private val repository: NewMessagesRepo,
    private val feature: ConfigStringProperty<NotificationsFeatureModel>
) : ViewModel()
