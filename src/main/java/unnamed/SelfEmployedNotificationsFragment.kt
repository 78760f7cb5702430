package unnamed

import android.content.Context
import com.evtevex.rider.R
import com.evtevex.rider.common.datalayer.objects.response.SelfEmployedNotificationsResult

/**
 * Экран "Уведомления"
 */
class SelfEmployedNotificationsFragment :
    BasePresenter<SelfEmployedNotificationsFragment.Presenter>(),
    StubView2.StubListener,
    SelfEntrepreneurNotificationAdapter.NotificationListener {

    private lateinit var factory: SelfEntrepreneurNotificationAdapter

    /**
     * Stays uninitialized until the first handleResult; isDataNotLoaded depends on this.
     */
    private lateinit var mData: NotificationsModel
    private val mapper = SelfEntrepreneurNotificationMapper()

    // region status const
    private val emptyStub = BannerConfig.Builder().setVisible(true).build()
    /**
     * Applied only through showErrorState, and onRetry later replaces it with emptyStub.
     */
    private val errorStub = BannerConfig.builder()
        .title(R.string.title_self_employed_error)
        .subtitle(R.string.caption_self_employed_error)
        .footer(R.string.button_self_employed_error)
        .build()
    // endregion

    override fun onAttach(context: Context) {
        super.onAttach(context)
        factory = SelfEntrepreneurNotificationAdapter(context, this)
    }

    override fun onStart() {
        super.onStart()
        // загружаем список, если данные не были загружены на других этапах
        if (isDataNotLoaded()) {
            // On each start with no result yet, this sets the stub model and asks the presenter to
            // retry.
            showEmptyState()
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        // With no recycler view present, these calls are skipped.
        getRecyclerView()?.setListener(this)
        getRecyclerView()?.setFactory(factory)
        getStubView().setListener(this)
    }

    private fun mapToItems(list: List<SelfEmployedNotification>): List<Any> {
        return list.map {
            // A null title or message becomes an empty string.
            NotificationItem(it.id, it.title ?: "", it.message ?: "")
        }
    }

    private fun showEmptyState() {
        getStubView().setModel(emptyStub)
        getCallback().retry()
    }

    // region for view
    fun handleResult(result: SelfEmployedNotificationsResult) {
        // преобразуем
        mData = mapper.map(result)

        // если список пустой, то покажем empty state
        if (mData.items.isEmpty()) {
            showNoData()
        } else {
            showData(mData.items)
        }
        // скрываем заглушки
        getStubView().hide()
    }

    private fun showData(list: List<SelfEmployedNotification>) {
        getRecyclerView()?.setData(PageResult2.of(mapToItems(list)))
        getRecyclerView()?.showContent()
    }

    private fun showNoData() {
        getRecyclerView()?.showEmpty()
        getStubView().hide()
    }

    /**
     * This is true only until handleResult has run once.
     */
    private fun isDataNotLoaded() = !::mData.isInitialized

    fun showErrorState() {
        getStubView().setModel(errorStub)
    }

    // endregion

    // region stub
    override fun onRetry() {
        showEmptyState()
    }
    // endregion

    // region recyclerview
    private fun getStubView(): StubView2<StubView2.StubListener> =
        findView(StubView2::class.java) as StubView2<StubView2.StubListener>

    private fun getRecyclerView(): RecyclerStub? = findView(RecyclerStub::class.java)

    override fun onItemClick(item: NotificationItem) {
        getCallback().openNotification(item)
    }

    interface Presenter : BasePresenter.BaseView {
        fun openNotification(item: NotificationItem)
        fun retry()
    }
    // endregion
}
