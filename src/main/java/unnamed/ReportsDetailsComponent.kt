/*
 * Builds the view model factory for an order's details screen on top of the shared reports graph,
 * so that screen reuses the graph's history interactor and router. fromContext gets the graph from
 * ReportsComponent.get, which creates it on first use. inject then gives one factory to both of
 * the fragment's factory fields.
 */
package unnamed

import android.content.Context

/**
 * An order's details screen's graph, on the reports' graph: the order's status with its payment
 * rows from the history interactor, and the app's router.
 */
class ReportsDetailsComponent private constructor(private val graph: ReportsComponentImpl) {

    fun detailsComponentFactory(): Factory = Factory()

    inner class Factory {
        // Returns the enclosing component, not a new one, so every create call gives back the same
        // instance.
        fun create(): ReportsDetailsComponent = this@ReportsDetailsComponent
    }

    fun inject(fragment: ReportsDetailsFragment) {
        val factory = graph.factory {
            val context = graph.context
            // One payments mapper is shared by the delivered, details and cancelled mappers, so
            // all three build payment rows the same way.
            val payments = PaymentsMapper(ReportIncomeMapper(), ReportDetailsSurchargeMapper(context), ReportDetailsPenaltyMapper(context))
            ReportsDetailsViewModel(
                graph.historyInteractor,
                ReportDetailsStatusMapper(ViewStateStore(), DeliveredStatusMapper(context, payments),
                    ReportsDetailsMapper(context, payments), CancelledNotAcceptedMapper(context, payments), ReportDetailsMapper(context)),
                graph.router
            )
        }
        fragment.detailsViewModelFactory = factory
        fragment.viewModelFactory = factory
    }

    companion object {
        /**
         * The cast works because get only ever creates a ReportsComponentImpl.
         */
        fun fromContext(context: Context) = ReportsDetailsComponent(ReportsComponent.get(context) as ReportsComponentImpl)
    }
}
