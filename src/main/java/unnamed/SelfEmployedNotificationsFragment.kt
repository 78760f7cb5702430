/*
 * Shows a list of self-employed notifications on a presenter-driven screen.
 * SelfEntrepreneuerNotificationsFragment drives its view through the Presenter interface, asking
 * it to retry loading or open a notification, and exposes handleResult and showErrorState for the
 * outcome. Loading starts from onStart only while no result has been mapped, because the lateinit
 * mData doubles as the loaded flag. The stub shows emptyStub while loading and errorStub on
 * failure, and its button restarts the load. SelfEmployedNotificationsFragment builds the
 * controller from service-locator dependencies and inflates the layout.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtevex.rider.R
import com.evtevex.rider.common.datalayer.objects.response.SelfEmployedNotificationsResult

/**
 * Экран "Уведомления"
 */
class SelfEntrepreneuerNotificationsFragment :
    BasePresenter<SelfEntrepreneuerNotificationsFragment.Presenter>(),
    StubView2.StubListener,
    SelfEmployedNotificationAdapter.NotificationListener {

    /**
     * Created in onAttach, so it is ready when onViewCreated hands it to the recycler.
     */
    private lateinit var factory: SelfEmployedNotificationAdapter

    /**
     * Once set, this marks the data as loaded, which stops onStart from reloading when the screen
     * returns.
     */
    private lateinit var mData: SelfEmployedNotificationList
    private val mapper = SelfEmployedNotificationMapper()

    // region status const
    private val emptyStub = BannerConfig().Builder().visible(true).build()
    /**
     * Applied only through showErrorState, and onButtonClick later replaces it with emptyStub.
     */
    private val errorStub = BannerConfig.builder()
        .mode(R.string.title_self_employed_error)
        .level(R.string.caption_self_employed_error)
        .priority(R.string.button_self_employed_error)
        .build()
    // endregion

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The adapter needs the context and this object as its click listener.
        factory = SelfEmployedNotificationAdapter(context, this)
    }

    override fun onStart() {
        super.onStart()
        // загружаем список, если данные не были загружены на других этапах
        if (isDataNotLoaded()) {
            // Shows the loading stub and asks the view to fetch; skipped if a result was already
            // mapped.
            showEmptyState()
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // The recycler lookup may return null, in which case these calls do nothing.
        getRecyclerView()?.setListener(this)
        getRecyclerView()?.setFactory(factory)
        getStubView().setListener(this)
    }

    private fun mapToItems(list: List<SelfEmployedNotification>): List<Any> {
        return list.map {
            // Null titles and bodies become empty strings, so items always carry non-null text.
            SelfEmployedNotification(it.createdAt, it.title ?: "", it.body ?: "")
        }
    }

    private fun showEmptyState() {
        getStubView().setModel(emptyStub)
        view.retry()
    }

    // region for view
    fun handleResult(result: SelfEmployedNotificationsResult) {
        // преобразуем
        mData = mapper.map(result)

        // если список пустой, то покажем empty state
        if (mData.items.isEmpty()) {
            // An empty list shows the recycler's empty view; in both branches the stub is hidden
            // afterwards.
            showNoData()
        } else {
            showData(mData.items)
        }
        // скрываем заглушки
        getStubView().hide()
    }

    private fun showData(list: List<SelfEmployedNotification>) {
        // The whole list is wrapped as one page result.
        getRecyclerView()?.setData(PageResult2.of(mapToItems(list)))
        getRecyclerView()?.hideEmpty()
    }

    private fun showNoData() {
        getRecyclerView()?.showEmpty()
        getStubView().hide()
    }

    /**
     * Reports whether handleResult has ever stored a mapped result.
     */
    private fun isDataNotLoaded() = !::mData.isInitialized

    fun showErrorState() {
        // The error banner stays until the stub button is pressed.
        getStubView().setModel(errorStub)
    }

    // endregion

    // region stub
    override fun onButtonClick() {
        // Whether the stub shows the error or loading model, a press resets it to emptyStub and
        // retries the load.
        showEmptyState()
    }
    // endregion

    // region recyclerview
    private fun getStubView(): StubView2<StubView2.StubListener> =
        findView(StubView2::class.java) as StubView2<StubView2.StubListener>

    /**
     * Nullable, unlike the stub lookup, so a missing recycler is tolerated.
     */
    private fun getRecyclerView(): SelfEmployedNotificationsScreen? = findView(SelfEmployedNotificationsScreen::class.java)

    override fun onItemClick(item: SelfEmployedNotification) {
        // Opening a notification is left to the view.
        view.openNotification(item)
    }

    /**
     * Contract the view must meet: open a notification and retry loading.
     */
    interface Presenter : BasePresenter.BaseView {
        fun openNotification(item: SelfEmployedNotification)
        fun retry()
    }
    // endregion
}

/**
 * The self-employed notifications' screen the dashboard opens: [SelfEmployedNotificationsView]
 * driven by [SelfEntrepreneuerNotificationsFragment] through [SelfEmployedNotificationsController],
 * which asks [ScheduleManager] for the notifications and opens one in MiscActivity.
 */
class SelfEmployedNotificationsFragment : AppSystem<SelfEmployedNotificationsController>() {

    /**
     * Dependencies are pulled from ServiceLocator2 and passed in the order the controller's
     * constructor expects.
     */
    override fun createPresenter(): SelfEmployedNotificationsController {
        return SelfEmployedNotificationsController(
            this,
            ViewModelFactoryProvider.create(SelfEntrepreneuerNotificationsFragment::class.java),
            ServiceLocator2.get(StateManager::class.java),
            ServiceLocator2.get(LocationManager2::class.java),
            ServiceLocator2.get(TrackManager::class.java),
            ServiceLocator2.get(NotificationChannelManager::class.java),
            ServiceLocator2.get(AuthorisationManager::class.java),
            ServiceLocator2.get(ScheduleManager::class.java),
            ServiceLocator2.get(ShiftManager::class.java),
            ServiceLocator2.get(ToastNotifier::class.java)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates the screen's layout without attaching it, leaving that to the fragment
        // framework.
        return inflater.inflate(R.layout.fragment_self_employed_notifications, container, false)
    }
}
