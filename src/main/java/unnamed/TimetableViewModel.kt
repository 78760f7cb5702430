/*
 * Holds the timetable days and publishes each UI change as a TimetableState through stateLiveData.
 * loadData fetches and maps the days, then posts the list and the title and details for day index
 * 3, with loading shown around the fetch. A confirmed cancellation posts a toast and reloads on
 * success, or an error toast on failure. onDaySelected moves the selected flag inside the shared
 * days list and posts again.
 */
package unnamed

import androidx.lifecycle.LiveData

class TimetableViewModel(
    private val interactor: TimetableInteractor,
    private val dayModelsMapper: TimetableDayMapper
) : ViewModelBase() {

    private val stateLiveData: StateLiveData<TimetableState> = StateLiveData()
    /**
     * Replaced as a whole on each successful load. onDaySelected changes the selected flag of its
     * elements in place.
     */
    var days: ArrayList<DayModel> = ArrayList()

    val liveData: LiveData<TimetableState> get() = stateLiveData

    fun loadData() {
        postLoading(true)
        createResult { interactor.getTimetable().let { dayModelsMapper.map(it) } }
            .success {
                days = it
                postDays()
                // Index 3 is fixed, so the mapped list must hold at least four days, or days[3]
                // throws.
                postDayTitle(3)
                postDayDetails(3)
                postLoading(false)
            }
            .failure {
                postLoading(false)
                // On a failed load, a placeholder state is posted instead of any days.
                stateLiveData.post(NullPlaceholder.INSTANCE)
            }
    }

    fun onConfirmCancelClicked(identifier: String, cancellation: CancellationType) {
        postLoading(true)
        createResult { interactor.cancel(identifier) }
            .success {
                postCancellationMessage(cancellation)
                // Reloading rebuilds days and resets the shown day to index 3.
                loadData()
            }
            .onFinished { success ->
                if (!success) {
                    stateLiveData.post(TimetableState.ShowErrorToast(R.string.ec_cancel_confirm_error))
                }
                postLoading(false)
            }
    }

    fun onDaySelected(index: Int) {
        // The old selection is cleared first, so at most one day is selected. An index outside
        // days throws.
        days.firstOrNull { it.selected }?.selected = false
        days[index].selected = true
        postDayTitle(index)
        postDayDetails(index)
        postDays()
    }

    fun showTimetableInfo() = interactor.getTimetableInfo().run {
        stateLiveData.post(TimetableState.ShowTimetableInfo(title, description))
    }

    private fun postCancellationMessage(type: CancellationType) {
        // Every type other than WITH_PENALTY gets the no-penalty message.
        val resId = when (type) {
            CancellationType.WITH_PENALTY -> R.string.ec_penalty_message
            else -> R.string.ec_no_penalty_message
        }
        stateLiveData.post(ShowSuccessCancelToast(resId))
    }

    fun submitCancellation(identifier: String, cancellation: CancellationType) {
        // No request is made here. The interactor's cancel runs only from onConfirmCancelClicked.
        stateLiveData.post(ShowCancelDialog(identifier, cancellation))
    }

    fun onRetryClicked() = loadData()

    fun onRefreshClicked() = loadData()

    private fun postLoading(show: Boolean) = stateLiveData.post(TimetableState.SetLoading(show))

    private fun postDays() = stateLiveData.post(TimetableState.ShowDays(days))

    private fun postDayTitle(position: Int) =
        stateLiveData.post(TimetableState.ShowDayTitle(days[position].intervals))

    private fun postDayDetails(position: Int) =
        stateLiveData.post(TimetableState.ShowDayDetails(days[position].nameOfMonth))
}
