package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.common.businesslayer.models.BatchRewardInfoValuesModel
import java.util.Optional

/**
 * The order list's graph: its view model over OrderListInteractorImpl, which reads the orders
 * through the registry's order repository and the courier's state through the app's managers,
 * and hands failures to the network's error callback.
 */
class OrderListComponent private constructor(private val context: Context) {

    fun inject(fragment: OrderListFragment) {
        val networkApi = context.getDependencyFromContext(NetworkApi::class)
        val remoteConfig = context.getDependencyFromContext(ScreenComponent::class).screenFlow
        val interactor = OrderListInteractorImpl(
            OrderListRepoImpl(networkApi.createService(OrderListRestApi::class.java), networkApi.featureCheck),
            Preferences(context),
            // the batch reward's texts, empty while the remote config holds none (its value is null then)
            remoteConfig.batchRewardInfoValues ?: BatchRewardInfoValuesModel("", "", "", ""),
            SelfieManager(),
            ServiceLocator2.get(NotificationChannelManager::class.java),
            ServiceLocator2.get(StateManager::class.java),
            context.getDependencyFromContext(TimeProvider::class).timeManager,
            ServiceLocator2.get(LocationManager2::class.java),
            ServiceLocator2.get(ShiftManager::class.java),
            ServiceLocator2.get(TrackManager::class.java),
            remoteConfig,
            context.getDependencyFromContext(ViewFactory::class),
            context,
            ServiceLocator2.get(ProfileSettingsSource::class.java),
            PhotoManager(context, remoteConfig),
            context.getDependencyFromContext(ActivenessApi2::class),
            context.getDependencyFromContext(FragmentDialogController::class),
            context.getDependencyFromContext(OrderRepository::class)
        )
        fragment.takePhotoApi = context.getDependencyFromContext(TakePhotoApi::class)
        fragment.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = OrderListViewModel(interactor, context)
                .also { it.errorHandler = Optional.ofNullable(networkApi.errorCallback) } as T
        }
    }

    companion object {
        fun create(context: Context) = OrderListComponent(context.applicationContext)
    }
}
