package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtevex.rider.reportsNewImpl.presentation.currentSlot.CurrentSlotView
import java.util.Optional

/**
 * The reports' graph, kept from the first screen that asks for it until one calls [clear]: the
 * reports interactor (ReportsInteractorImpl over the reports API on the registry's authorised
 * client, the remote config's reports settings and the trackers) and the screens' view models
 * (the list's, the period dialog's, the current slot card's), which open a report through the
 * app's router.
 */
interface ReportsComponent {

    /** The list's view model: the reports interactor paged back day by day by [DatePagedList]. */
    fun inject(fragment: ReportsFragment)

    /** The current slot card's view model: the running slot's earnings and today's report. */
    fun inject(view: CurrentSlotView)

    /** The registry's reports entry counts the reports of a period through the interactor. */
    fun inject(feature: CurrentSlotFeature)

    /** The older paged day reports' view model ([ReportsViewModel]), as its Dagger factory [ReportFactory] builds it. */
    fun reportsViewModelFactory(): ViewModelProvider.Factory

    fun filterComponentFactory(): FilterComponentFactory

    fun historyComponentFactory(): HistoryComponentFactory

    fun component(): PaymentsComponentFactory

    class PaymentsComponentFactory internal constructor(private val graph: ReportsComponentImpl) {
        fun create(): PaymentsComponent = PaymentsComponent(graph)
    }

    /** An order's payments: their sheets, a penalty's appeal through the registry's [Gateway]. */
    class PaymentsComponent internal constructor(private val graph: ReportsComponentImpl) {
        fun inject(fragment: ReportsPaymentsFragment) {
            val factory = graph.factory {
                val context = graph.context
                ReportsPaymentsViewModel(graph.historyInteractor, graph.router, context.getDependencyFromContext(Gateway::class),
                    context.getString(R.string.payments_info_title), context.getString(R.string.payments_info_text))
            }
            fragment.paymentsViewModelFactory = factory
            fragment.viewModelFactory = factory
        }
    }

    class HistoryComponentFactory internal constructor(private val graph: ReportsComponentImpl) {
        fun create(): ReportsHistoryComponent = ReportsHistoryComponent(graph)
    }

    /** The day's payment history: its rows from the history interactor, its appeal through the registry's [Gateway]. */
    class ReportsHistoryComponent internal constructor(private val graph: ReportsComponentImpl) {
        fun inject(fragment: ReportsHistoryFragment) {
            val factory = graph.factory {
                val context = graph.context
                ReportsHistoryViewModel(
                    graph.historyInteractor,
                    PaymentHistoryMapper(OrderMapper(), BonusMapper(context), DeferredBonusMapper(context),
                        PenaltyMapper(context), DeferredPenaltyMapper(context)),
                    graph.router,
                    context.getDependencyFromContext(Gateway::class)
                )
            }
            fragment.historyViewModelFactory = factory
            fragment.viewModelFactory = factory
        }
    }

    class FilterComponentFactory internal constructor(private val graph: ReportsComponentImpl) {
        fun create(): FilterComponent = FilterComponent(graph)
    }

    class FilterComponent internal constructor(private val graph: ReportsComponentImpl) {
        fun inject(fragment: FilterDialogFragment) {
            val factory = graph.factory { FilterViewModel(graph.interactor) }
            fragment.filterViewModelFactory = factory
            fragment.viewModelFactory = factory
        }
    }

    companion object {
        private var component: ReportsComponent? = null

        fun get(context: Context): ReportsComponent =
            component ?: ReportsComponentImpl(context.applicationContext).also { component = it }

        fun from(context: Context): ReportsComponent = get(context)

        fun getComponent(context: Context): ReportsComponent = get(context)

        fun clear() {
            component = null
        }
    }
}

internal class ReportsComponentImpl(val context: Context) : ReportsComponent {

    private val networkApi: NetworkApi by lazy { context.getDependencyFromContext(NetworkApi::class) }

    val interactor: ReportRepository by lazy {
        ReportsInteractorImpl(
            ReportsRepoImpl(networkApi.createService(ReportsApi::class.java), networkApi.featureCheck),
            context.getDependencyFromContext(ScreenComponent::class).getScreenFlow(),
            ServiceLocator2.get(TrackManager::class.java)
        )
    }

    /** A day's payment history and an order's details, over the same reports API. */
    val historyInteractor: ReportsInteractor by lazy {
        val api = networkApi.createService(ReportsApi::class.java)
        ReportsHistoryInteractorImpl(api, ReportsDetailsRepoImpl(api, networkApi.featureCheck), networkApi.featureCheck,
            ServiceLocator2.get(TrackManager::class.java),
            ReportsRepoImpl2(networkApi.createService(ReportsNetworkApi::class.java), networkApi.featureCheck))
    }

    val router: GlobalRouter get() = context.getDependencyFromContext(DatabaseHelper::class).globalRouter

    fun factory(build: () -> ViewModelBase) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            build().also { it.errorHandler = Optional.of(networkApi.errorCallback) } as T
    }

    override fun inject(fragment: ReportsFragment) {
        fragment.viewModelFactory = factory {
            ReportsViewModel2(interactor, SlotItemDataMapper(), DatePagedList(MonthNameMapper()), PageResultMapper(),
                CoroutineDispatchers, router)
        }
    }

    override fun inject(view: CurrentSlotView) {
        view.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val preferences = Preferences(context)
                val repo = CurrentSlotRepoImpl(networkApi.createService(ReportsApi::class.java), networkApi.featureCheck)
                val slotInteractor = CurrentSlotInteractorImpl(preferences, repo, ServiceLocator2.get(TrackManager::class.java))
                return CurrentSlotViewModel(slotInteractor, SlotItemDataMapper(), router) as T
            }
        }
    }

    override fun inject(feature: CurrentSlotFeature) {
        feature.interactor = interactor
    }

    override fun reportsViewModelFactory() = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ReportFactory.create({ historyInteractor }, { ReportDataMapper() }, { Paginator() }, { PageResultMapper() },
                { CoroutineDispatchers }, { router }, { LocalRouter() }, { Optional.ofNullable(networkApi.errorCallback) }).get() as T
    }

    override fun filterComponentFactory() = ReportsComponent.FilterComponentFactory(this)

    override fun historyComponentFactory() = ReportsComponent.HistoryComponentFactory(this)

    override fun component() = ReportsComponent.PaymentsComponentFactory(this)
}
