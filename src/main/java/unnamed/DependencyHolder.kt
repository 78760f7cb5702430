package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * The older paged day reports' graph (ProductFragment), kept while the screen is attached: its
 * view model as ReportFactory builds it over the reports graph, and the local router whose
 * navigator the screen subscribes (a day's report opens in the screen's container).
 */
object DependencyHolder {
    private var component: ProductComponent? = null

    fun getComponent(context: Context): ProductComponent =
        component ?: ProductComponent(ReportsComponent.get(context) as ReportsComponentImpl).also { component = it }

    fun releaseComponent() {
        component = null
    }

    class ProductComponent internal constructor(private val graph: ReportsComponentImpl) {
        private val localRouter = LocalRouter()

        fun inject(fragment: ProductFragment) {
            fragment.navigatorHolder = localRouter.getNavigatorHolder()
            fragment.viewModelFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    ReportFactory.create({ graph.historyInteractor }, { ReportDataMapper() }, { Paginator() },
                        { PageResultMapper() }, { CoroutineDispatchers }, { graph.router }, { localRouter },
                        { Optional.ofNullable(graph.context.getDependencyFromContext(NetworkApi::class).errorCallback) }).get() as T
            }
        }
    }
}
