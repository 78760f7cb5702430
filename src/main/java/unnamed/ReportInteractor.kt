package unnamed

/**
 * The report details' interactor: loads the reports again, and tells whether the new order
 * history is the one to open.
 */
interface ReportInteractor {
    fun load()

    fun isHistoryAvailable(): Boolean
}
