package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager
import com.evtevex.rider.activeness_impl.domain.main.worker.UpdateActivenessPointsWorker
import com.evtevex.rider.activeness_impl.domain.main.worker.UpdateLoyaltyInfoWorker
import java.util.Optional

/**
 * The activeness screens' graph (the first commit's ActivenessComponentImpl builds the same screens
 * over other names): the interactor over the activeness API (the courier API's authorised client),
 * the view models of the tabs (level, history, reports), the achievements and one achievement, the
 * advantages and the tournaments, on the registry's router and problems entry, and the level's and
 * points' background refresh (UpdateLoyaltyInfoWorker, UpdateActivenessPointsWorker). One is kept
 * for the application it was created from.
 */
class ActivenessComponent private constructor(private val appContext: Context) {

    private val networkApi = appContext.getDependencyFromContext(NetworkApi::class)

    private val api = networkApi.createService(ActivenessApi3::class.java)

    private val repo: ActivenessApi = ActivenessRepoImpl(api, networkApi.featureCheck)

    private val remoteConfig by lazy { appContext.getDependencyFromContext(ScreenComponent::class).getScreenFlow() }

    private val interactor: ActivenessInteractor by lazy {
        ActivenessInteractorImpl(
            repo,
            WorkManager.getInstance(appContext),
            ScreenCoordinator(),
            Preferences(appContext),
            ServiceLocator2.get(TrackManager::class.java),
            ServiceLocator2.get(ProfileSettingsSource::class.java),
            remoteConfig,
            ShortAchievementsRepository(ShortAchievementMapper())
        )
    }

    /** The tournaments, active and past (the tabs and a tournament's screen). */
    val tournamentsInteractor: TournamentsInteractor by lazy {
        ActivenessTournamentsInteractorImpl(ActivenessActiveTournamentsRepoImpl(api, networkApi.featureCheck))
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
                MainViewModel::class.java -> MainViewModel(remoteConfig, ServiceLocator2.get(TrackManager::class.java))
                ActivenessViewModel::class.java -> ActivenessViewModel(
                    interactor,
                    EntryPointFormatter(),
                    AchievementsShortModelMapper(ShortAchievementMapper()),
                    appContext.getDependencyFromContext(FragmentProvider2::class),
                    appContext.getDependencyFromContext(DatabaseHelper::class).globalRouter
                )
                ActivenessReportsViewModel::class.java -> ActivenessReportsViewModel(
                    ActivenessReportsInteractorImpl(
                        ActivenessReportsRepoImpl(api, networkApi.featureCheck),
                        ActivenessDaysResponseMapper(),
                        DayDetailsReportResponseMapper(ActivenessDayDetailMapper())
                    ),
                    CalendarConverter(),
                    DayDetailsConverter()
                )
                AchievementsViewModel::class.java -> AchievementsViewModel(
                    interactor,
                    AchievementsShortModelMapper(ShortAchievementMapper()),
                    appContext.getDependencyFromContext(DatabaseHelper::class).globalRouter
                )
                AdvantagesListViewModel::class.java -> AdvantagesListViewModel(
                    appContext.getDependencyFromContext(DatabaseHelper::class).globalRouter,
                    AdvantagesPresenter(
                        ActivenessAdvantagesRepoImpl(api, networkApi.featureCheck, ActivenessAdvantagesMapper()),
                        ServiceLocator2.get(TrackManager::class.java)
                    ),
                    AdvantagesItemMapper()
                )
                ActivenessAchievementDetailViewModel::class.java -> ActivenessAchievementDetailViewModel(
                    AchievementDetailInteractor(
                        ActivenessAchievementDetailRepoImpl(
                            api,
                            networkApi.featureCheck,
                            ActivenessAchievementDetailMapper(AchievementGroupStore(AchievementGroupMapper(AchievementLevelConverter())))
                        )
                    ),
                    AchievementDetailsProvider(AchievementDetailMapper(AchievementLevelStore(AchievementLevelModelConverter()))),
                    appContext.getDependencyFromContext(DatabaseHelper::class).globalRouter
                )
                AchievementDetailViewModel::class.java -> AchievementDetailViewModel()
                AdvantagesViewModel::class.java -> AdvantagesViewModel(ServiceLocator2.get(TrackManager::class.java))
                AdvantageDetailsViewModel::class.java -> AdvantageDetailsViewModel()
                ActivenessTournamentsViewModel::class.java -> ActivenessTournamentsViewModel()
                ActiveTournamentsViewModel::class.java -> ActiveTournamentsViewModel(
                    tournamentsInteractor,
                    appContext.getDependencyFromContext(DatabaseHelper::class).globalRouter
                )
                PastTournamentsViewModel::class.java -> PastTournamentsViewModel(tournamentsInteractor)
                ActivenessLevelsViewModel::class.java -> ActivenessLevelsViewModel(
                    appContext.getDependencyFromContext(DatabaseHelper::class).globalRouter,
                    ActivenessLevelsInteractorImpl(
                        ActivenessLevelsRepo(api, networkApi.featureCheck, ActivenessEventsMapper()),
                        ServiceLocator2.get(TrackManager::class.java)
                    ),
                    ActivenessEventsMapper2()
                )
                LevelDetailsViewModel::class.java -> LevelDetailsViewModel(ServiceLocator2.get(TrackManager::class.java))
                LevelDetailViewModel::class.java -> LevelDetailViewModel()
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

    fun inject(fragment: MainFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    fun inject(fragment: ActivenessUserInfoFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    fun inject(fragment: ActivenessReportsFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    fun inject(fragment: ActivenessAchievementsFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    fun injectAdvantages(fragment: AdvantagesFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    fun injectAchievementDetails(fragment: AchievementDetailsFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    fun inject(fragment: AchievementDetailFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    fun inject(fragment: AdvantagesFragment2) {
        fragment.viewModelFactory = viewModelFactory
    }

    fun inject(fragment: AdvantageDetailsFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    fun inject(fragment: ActivenessTournamentsListFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    fun inject(fragment: ActiveTournamentsFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    fun inject(fragment: PastTournamentsFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    fun inject(fragment: LevelDetailsFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    fun inject(fragment: LevelDetailFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    fun inject(view: ActivenessView) {
        view.viewModelFactory = viewModelFactory
    }

    /** The level kept on the device read now and then every half hour (UpdateLoyaltyInfoWorker). */
    fun startInfoUpdate() = interactor.startInfoUpdate()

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

        fun create(context: Context): ActivenessComponent = from(context)

        @JvmStatic
        fun from(context: Context): ActivenessComponent {
            val appContext = context.applicationContext
            return component?.takeIf { it.appContext === appContext }
                ?: ActivenessComponent(appContext).also { component = it }
        }
    }
}
