package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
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

    fun inject(fragment: ReportInfoFragment) {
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

    companion object {
        operator fun get(context: Context): ReportInfoComponent = ReportInfoComponent(context.applicationContext)
    }
}
