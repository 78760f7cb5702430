package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager
import com.evtevex.rider.activeness_impl.domain.main.worker.UpdateActivenessPointsWorker
import com.evtevex.rider.activeness_impl.domain.main.worker.UpdateLoyaltyInfoWorker
import java.util.Optional

/**
 * The activeness history's graph (the first commit's ActivenessComponentImpl builds every
 * activeness screen): the interactor over the activeness API (the courier API's authorised
 * client), and the history's view model on its own paginator, with the history mapper (a day's
 * header, then its events), and the level's and points' background refresh (UpdateLoyaltyInfoWorker,
 * UpdateActivenessPointsWorker). One
 * is kept for the application it was created from.
 */
class ActivenessComponent private constructor(private val appContext: Context) {

    private val networkApi = appContext.getDependencyFromContext(NetworkApi::class)

    private val repo: ActivenessApi =
        ActivenessRepoImpl(networkApi.createService(ActivenessApi3::class.java), networkApi.featureCheck)

    private val interactor: ActivenessInteractor by lazy {
        ActivenessInteractorImpl(
            repo,
            WorkManager.getInstance(appContext),
            ScreenCoordinator(),
            Preferences(appContext),
            ServiceLocator2.get(TrackManager::class.java),
            ServiceLocator2.get(ProfileSettingsSource::class.java),
            appContext.getDependencyFromContext(ScreenComponent::class).getScreenFlow(),
            ShortAchievementsRepository(ShortAchievementMapper())
        )
    }

    private val viewModelFactory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val viewModel: ViewModelBase = when (modelClass) {
                ActivenessHistoryViewModel::class.java -> ActivenessHistoryViewModel(
                    interactor,
                    Paginator(),
                    ActivenessHistoryMapper(ActivenessDayMapper(appContext), DayEventMapper()),
                    CoroutineDispatchers,
                    ServiceLocator2.get(TrackManager::class.java)
                )
                else -> throw IllegalArgumentException("Unknown view model: ${modelClass.name}")
            }
            viewModel.errorHandler = Optional.ofNullable(networkApi.errorCallback)
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
    }

    fun inject(fragment: HistoryFragment2) {
        fragment.viewModelFactory = viewModelFactory
    }

    internal fun inject(worker: UpdateActivenessPointsWorker) {
        worker.repo = repo
    }

    internal fun inject(worker: UpdateLoyaltyInfoWorker) {
        worker.repo = repo
        worker.preferences = Preferences(appContext)
        worker.mapper = ScreenCoordinator()
    }

    companion object {
        private var component: ActivenessComponent? = null

        operator fun get(context: Context): ActivenessComponent = from(context)

        @JvmStatic
        fun from(context: Context): ActivenessComponent {
            val appContext = context.applicationContext
            return component?.takeIf { it.appContext === appContext }
                ?: ActivenessComponent(appContext).also { component = it }
        }
    }
}
