package unnamed

/** Citizenships are being loaded, or no longer are. */
data class CitizenshipsProgressState(val isProgress: Boolean) : AbstractBase5(null)

/**
 * The citizenships an applicant may choose.
 */
data class CitizenshipsListState(val items: List<CitizenshipModel>) : AbstractBase5(null)

/** The application was loaded (isSuccess) or not; no ticket when the courier has not applied. */
data class LoadApplicationResultState(
    val isSuccess: Boolean,
    val ticket: SelfEmploymentApplicationModel? = null
) : AbstractBase5(null)

/** The application is being sent, or no longer is. */
data class CreateApplicationProgressState(val isProgress: Boolean) : AbstractBase5(null)

/** Sending the application ended, successfully or not. */
data class CreateApplicationFinishedState(val isSuccess: Boolean = true) : AbstractBase5(null)
