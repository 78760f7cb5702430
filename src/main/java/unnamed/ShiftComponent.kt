package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * The shift screen's graph (what the first commit's AppComponent8 builds): the interactor over the
 * shift calls (ShiftRepoImpl on the authorised client) and the app's managers, the start's location
 * source, and the screen's view model over them; the screen's own router. The registry gives the
 * client, the clock, the remote config, the activeness, orders, documents, messages, work preferences and free
 * slots features, the location and developer options, and the app-wide router.
 */
internal interface ShiftComponent {
    fun inject(fragment: ShiftFragment)

    companion object {
        fun from(context: Context): ShiftComponent = ShiftComponentImpl(context.applicationContext)
    }
}

private class ShiftComponentImpl(private val context: Context) : ShiftComponent {

    private val networkApi = context.getDependencyFromContext(NetworkApi::class)
    private val screenComponent = context.getDependencyFromContext(ScreenComponent::class)
    private val remoteConfig = screenComponent.getScreenFlow()
    private val localRouter = LocalRouter()

    private val interactor: ShiftContract by lazy {
        ShiftInteractorImpl(
            ShiftRepoImpl(networkApi.createService(CourierApi3::class.java), networkApi.featureCheck),
            ServiceLocator2.get(ShiftManager::class.java),
            context.getDependencyFromContext(TimeProvider::class).timeManager,
            ServiceLocator2.get(LocationManager2::class.java),
            AlarmManager(),
            SelfieManager(),
            PhotoManager(context, remoteConfig),
            ServiceLocator2.get(TrackManager::class.java),
            context,
            Preferences(context),
            context.getDependencyFromContext(DocumentsNavigator::class),
            context.getDependencyFromContext(ActivenessApi2::class),
            context.getDependencyFromContext(OrderRepository::class),
            remoteConfig,
            MessageComponent.newMessagesAmountRelay
        )
    }

    /**
     * The free slots screen, which the list opens when the new free slots are on, as the registry
     * hands it when it is opened.
     */
    private val freeSlotsApi = object : FreeSlotsApi {
        override fun createScreen(): Screen = context.getDependencyFromContext(FreeSlotsApi::class).createScreen()
    }

    override fun inject(fragment: ShiftFragment) {
        val helper = ShiftNavigationHelper(ServiceLocator2.get(StateManager::class.java))
        fragment.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val fileInfoMapper = FileInfoMapper()
                val viewModel = ShiftViewModel(
                    interactor,
                    StartShiftLocationSource(
                        context,
                        remoteConfig,
                        CheckSettingsManager(),
                        context.getDependencyFromContext(GoalSource::class),
                        context.getDependencyFromContext(LocationApi::class),
                        ServiceLocator2.get(AuthorisationManager::class.java)
                    ),
                    helper,
                    localRouter,
                    context.getDependencyFromContext(WorkPreferencesApi::class),
                    freeSlotsApi,
                    context.getDependencyFromContext(DatabaseHelper::class).globalRouter,
                    context.getDependencyFromContext(TabDelegate::class),
                    DataModule().provideRemoteConfig(screenComponent),
                    Converter { fileInfoMapper.map(it) }
                )
                viewModel.errorHandler = Optional.ofNullable(networkApi.errorCallback)
                return viewModel as T
            }
        }
        fragment.activenessApi = context.getDependencyFromContext(ActivenessApi2::class)
        fragment.helper = helper
        fragment.permissionUtil = PermissionUtil()
        fragment.navigatorHolder = localRouter.getNavigatorHolder()
    }
}
