package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.uber.h3core.H3Core
import java.util.Optional

/**
 * Free float's graph (the first commit's DaggerFreeFloatComponent builds it with the heat map's
 * from some forty factories no file holds): the slots' repository on the registry's NetworkApi,
 * the interactor with the remote config and TrackManager, the list's view model on its own
 * SlotPagedList and the platform geocoder, the filters' view model counting through the same
 * repository; the courier map's view model on the platform geocoder; the heat map's on its interactor (the backend's cells, the remote config's colours,
 * the last location stored) and its cell mapper (H3, the colours, the courier's surge tariff);
 * the screens get the registry's LocationApi. One is kept for the application it was created
 * from.
 */
internal class FreeFloatComponent private constructor(private val appContext: Context) : Component {

    /** What the graph reads of the app, as the first commit's Component hands it on. */
    private val deps = (appContext as ComponentApplication).coreComponent.let {
        ComponentDependencies(appContext, it.registry, it)
    }

    private val networkApi = deps.api

    private val repo: FreeFloatRepository by lazy {
        FreeFloatRepositoryImpl(networkApi.createService(FreeFloatSlotsApi::class.java), networkApi.featureCheck)
    }

    private val interactor: FreeFloatInteractor by lazy {
        FreeFloatSlotInteractor(
            repo,
            deps.credentials.getScreenFlow(),
            deps.trackManager
        )
    }

    private val heatMapValues by lazy { HeatMapColorsFeature(FirebaseRemoteConfig.getInstance()).value() }

    private val heatMapInteractor: HeatMapContract by lazy {
        HeatMapInteractor(
            HeatmapRepoImpl(networkApi.createService(HeatMapApi::class.java), networkApi.featureCheck),
            Preferences(appContext),
            deps.trackManager,
            heatMapValues,
            deps.credentials.getScreenFlow()
        )
    }

    /** On the host the library's own native build (newSystemInstance loads the one an APK holds). */
    private val heatMapItemMapper by lazy {
        HeatMapItemModelMapper(
            HeatMapColorMapper(ServiceModel(heatMapValues)),
            SurgeRewardMapper(ServiceLocator2.get(StateManager::class.java)),
            H3Core.newInstance()
        )
    }

    private val viewModelFactory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val viewModel: ViewModelBase = when (modelClass) {
                FreeFloatViewModel::class.java -> FreeFloatViewModel(
                    interactor,
                    DeliveryZoneMapper(),
                    SlotPagedList(SlotAddressMapper()),
                    deps.geocoderSource
                )
                FiltersViewModel::class.java -> FiltersViewModel(FiltersInteractor(repo))
                CourierMapViewModel::class.java ->
                    CourierMapViewModel(deps.geocoderSource)
                HeatmapViewModel::class.java -> HeatmapViewModel(heatMapInteractor, heatMapItemMapper)
                else -> throw IllegalArgumentException("Unknown view model: ${modelClass.name}")
            }
            viewModel.errorHandler = Optional.ofNullable(networkApi.errorCallback)
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
    }

    override fun inject(fragment: FreeFloatFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.permissionUtl = PermissionUtil()
        fragment.locationApi = deps.locationApi
    }

    override fun inject(fragment: FiltersFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    override fun inject(fragment: CourierMapFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.permissionUtl = PermissionUtil()
        fragment.locationApi = deps.locationApi
    }

    override fun inject(fragment: HeatmapFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.permissionUtl = PermissionUtil()
        fragment.locationApi = deps.locationApi
    }

    companion object {
        private var component: FreeFloatComponent? = null

        @JvmStatic
        fun from(context: Context): Component {
            val appContext = context.applicationContext
            return component?.takeIf { it.appContext === appContext }
                ?: FreeFloatComponent(appContext).also { component = it }
        }
    }
}
