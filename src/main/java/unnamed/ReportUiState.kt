package unnamed

/**
 * What the report details screen shows: its slots, the rows of the chosen slot (or of the day),
 * and a change of the chosen slot (its position and the one chosen before).
 */
abstract class ReportUiState

class ReportItemsLoaded(val items: List<SlotReportModel>) : ReportUiState()

class ReportRowsUpdate(val rows: List<Any>) : ReportUiState()

class ReportSelectionChange(val position: Int, val value: Int? = null) : ReportUiState()
