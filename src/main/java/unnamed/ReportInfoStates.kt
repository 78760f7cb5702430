package unnamed

/** The slot report screen's state: loading the day's slots, a slot's rows, or a failed load. */
abstract class ReportInfoState

object ReportInfoLoadingState : ReportInfoState()

data class ReportInfoLoadedState(val items: List<ListItem>) : ReportInfoState()

object ReportInfoErrorState : ReportInfoState()

/** A tapped info row's minimal payment, shown in a bottom sheet. */
data class ReportInfoSheetEvent(val info: MinimalPaymentInfoModel) : BaseModel3()
