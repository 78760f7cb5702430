package unnamed

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Optional

/**
 * The slot report screen's graph: its view model over the day's slots (the reports API on the
 * registry's authorised client), the trackers, the app's router and the payments entry.
 */
class ReportInfoComponent private constructor(private val context: Context) {

    fun builder(): Builder = Builder()

    inner class Builder {
        fun create(): ReportInfoComponent = this@ReportInfoComponent
    }

    fun inject(fragment: ReportInfoFragment2) {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val networkApi = context.getDependencyFromContext(NetworkApi::class)
                return ReportInfoViewModel(
                    ReportInfoInteractorImpl(
                        SlotReportRepoImpl(networkApi.createService(ReportsApi::class.java), networkApi.featureCheck),
                        ServiceLocator2.get(TrackManager::class.java)
                    ),
                    SlotItems(SlotItemMapper()),
                    MinimalPaymentInfoMapper(),
                    context.getDependencyFromContext(DatabaseHelper::class).globalRouter,
                    context.getDependencyFromContext(ImageLoader::class)
                ).also { it.errorHandler = Optional.of(networkApi.errorCallback) } as T
            }
        }
        fragment.infoViewModelFactory = factory
        fragment.viewModelFactory = factory
    }

    fun inject(fragment: ReportInfoFragment) {
        fragment.viewModelFactory = detailsViewModelFactory()
    }

    /**
     * The older details of a day's report (ReportDetailsViewModel), through its Dagger factory: the
     * new order history where the remote config has it on, else HistoryFragment; its interactor's
     * load asks the reports to load again (the "update_amount" broadcast the slot card reloads on).
     */
    fun detailsViewModelFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val remoteConfig = DataModule().provideRemoteConfig(context.getDependencyFromContext(ScreenComponent::class))
            val interactor = object : ReportInteractor {
                override fun load() {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("update_amount"))
                }

                override fun isHistoryAvailable() = remoteConfig.isNewHistoryEnabled()
            }
            val mediator = object : HistoryMediator {
                override fun createScreen() = HistoryFragment.createScreen()
            }
            return ReportDetailsViewModelFactory.create(
                { interactor }, { LocalRouter() },
                { context.getDependencyFromContext(DatabaseHelper::class).globalRouter },
                { context.getDependencyFromContext(HistoryApi::class) }, { mediator },
                { Optional.of(context.getDependencyFromContext(NetworkApi::class).errorCallback) }
            ).get() as T
        }
    }

    companion object {
        operator fun get(context: Context): ReportInfoComponent = ReportInfoComponent(context.applicationContext)

        fun create(context: Context): ReportInfoComponent = get(context)
    }
}
