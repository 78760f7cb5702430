package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.util.Optional

/** Selects the host's bottom navigation tab, when the host has one. */
fun sendItem(activity: Activity, item: ItemListener.Item) {
    (activity as? ItemListener)?.showTab(item)
}

/** Shows or hides the host's progress, when the host has one. */
fun setProgressVisible(activity: Activity, visible: Boolean) {
    (activity as? ProgressView)?.setLoading(visible)
}

/**
 * Draws the divider under every row of the more-menu but the last.
 */
class HomeItemDecoration(private val divider: Drawable?) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (index in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(index)
            val top = child.bottom
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}

/**
 * Binding of layout shimmer: the more-menu's list.
 */
class ShimmerBinding2 private constructor(val root: RecyclerView, val shimmerRoot: RecyclerView) {
    companion object {
        @JvmStatic
        fun bind(view: View): ShimmerBinding2 = (view as RecyclerView).let { ShimmerBinding2(it, it) }
    }
}

/**
 * Opens the main screen's screens the more-menu leads to: the covid data, the notifications, or a
 * screen named by its type.
 */
class MainScreenController(private val entryPoint: MainScreenEntryPoint) : ScreenController {

    override fun configure(context: Context, screenName: String) =
        context.startActivity(entryPoint.screenIntent(context, ScreenType.valueOf(screenName)))

    override fun init(context: Context) =
        context.startActivity(entryPoint.screenIntent(context, ScreenType.notifications))

    override fun start(context: Context) =
        context.startActivity(entryPoint.screenIntent(context, ScreenType.covid_data))
}

/**
 * The more-menu's graph: its view model over the courier's profile and settings, the app's router
 * and tracker, and the feature entries the menu opens, from the app's registry.
 */
internal class FragmentInjector private constructor(private val context: Context) {

    private val registry: ComponentResolver get() = (context as ComponentApplication).appComponent()

    private val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val preferences = Preferences(context)
            return MoreMenuViewModel(
                createInteractor(preferences),
                ServiceLocator2.get(AuthorisationManager::class.java),
                CourierSettingsStateImpl(ServiceLocator2.get(StateManager::class.java), preferences),
                TooltipRepository(preferences),
                registry.resolve(DatabaseHelper::class).getRouter(),
                ServiceLocator2.get(TrackManager::class.java),
                registry.resolve(DualProvider::class),
                registry.resolve(TabFactory::class)
            ).also { it.errorHandler = Optional.of(registry.resolve(NetworkApi::class).errorCallback) } as T
        }
    }

    /**
     * The profile's interactor (the first commit's auto-accept graph builds it so): auto-accept sent
     * through ProfileRepoImpl on the settings API of the authorised client. No remote-config key of
     * the code names the auto-accept feature (its dialogs and visibility), so it holds none.
     */
    private fun createInteractor(preferences: Preferences): ProfileInteractor {
        val networkApi = registry.resolve(NetworkApi::class)
        return ProfileInteractorImpl(
            ProfileRepoImpl(networkApi.createService(SettingsApi::class.java), Feature { null }, networkApi.featureCheck),
            context,
            ServiceLocator2.get(AuthorisationManager::class.java),
            ServiceLocator2.get(TrackManager::class.java),
            ServiceLocator2.get(ShiftManager::class.java),
            ServiceLocator2.get(LocationManager2::class.java),
            preferences,
            registry.resolve(ActivenessApi2::class),
            ServiceLocator2.get(StateManager::class.java),
            registry.resolve(GoalSource::class),
            registry.resolve(ScreenComponent::class).getScreenFlow(),
            TooltipRepository(preferences),
            registry.resolve(DualProvider::class)
        )
    }

    fun inject(fragment: MoreMenuFragment) {
        fragment.viewModelFactory = viewModelFactory
        NodeFieldWriters.injectActivenessApi(fragment, registry.resolve(ActivenessApi2::class))
        NodeFieldWriters.injectSelfEmploymentApi(fragment, registry.resolve(TabItem::class))
        NodeFieldWriters.injectAppAction(fragment, MainScreenController(registry.resolve(MainScreenEntryPoint::class)))
    }

    companion object {
        @JvmStatic
        fun create(context: Context): FragmentInjector = FragmentInjector(context)
    }
}
