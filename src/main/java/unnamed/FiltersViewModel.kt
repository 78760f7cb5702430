/*
 * Holds the current filter values and a location, and counts the slots that match them through the
 * interactor, publishing progress and results as LiveData. Every filter update restarts the count.
 * A new count cancels any running one and waits 300 ms, so only the last of several quick changes
 * reaches the interactor. Filters and coordinates are read after that wait, so values set during
 * the delay are the ones counted.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.SlotsCountState.ShowProgressState

class FiltersViewModel internal constructor(private val interactor: FiltersInteractor) : ViewModelBase() {

    companion object

    /**
     * Only setFilters and updateFilters replace this; updateFilters also mutates its fields in
     * place.
     */
    var filters: FiltersState? = null
        private set

    var latitude: Double = 0.0
    var longitude: Double = 0.0

    private val slotsCount = MutableLiveData<SlotsCountState>()
    val slotsLiveData: LiveData<SlotsCountState> get() = slotsCount
    private var countJob : Job? = null

    /**
     * Defaults are read from the current filters at call time, so an omitted argument keeps its
     * value. If no filters exist yet, omitted values become null or false.
     */
    fun updateFilters(
        minPrice: Int? = filters?.minPrice,
        maxPrice: Int? = filters?.maxPrice,
        slotsCount: Int? = filters?.slotsCount,
        isChecked: Boolean = filters?.isChecked ?: false,
    ) {
        if (filters == null) setFilters(FiltersState())
        filters?.minPrice = minPrice
        filters?.maxPrice = maxPrice
        filters?.slotsCount = slotsCount
        filters?.isChecked = isChecked
        countSlotsByFilters()
    }

    fun countSlotsByFilters() {
        slotsCount.value = ShowProgressState(true)
        // Cancelling the previous job means at most one count is in flight, and only its result is
        // published.
        countJob?.cancel()
        countJob = viewModelScope.launch {
            try {
                // Debounce quick successive filter changes
                delay(300)
                withContext(Dispatchers.IO) {
                    val slotsCountValue = interactor.countSlots(
                        latitude = latitude,
                        longitude = longitude,
                        durationFrom = filters?.minPrice,
                        durationTo = filters?.maxPrice,
                        distance = filters?.slotsCount,
                        onlyActivated = filters?.isChecked ?: false
                    )
                    // LiveData.value must be set on the main thread, so the result is posted from
                    // a switch back to Main.
                    withContext(Dispatchers.Main) {
                        slotsCount.value = ShowProgressState(false, slotsCountValue)
                    }
                    slotsCountValue
                }
            } catch (ex: Exception) {
                // Cancellation from a superseded count is ignored, so it never clears the progress
                // state a newer count has set.
                if(ex !is CancellationException){
                    slotsCount.value = ShowProgressState(false)
                    handleError(ex){
                        slotsCount.value = ApplyButtonState(false, it.not())
                    }
                }
            }
        }
    }

    fun setFilters(v: FiltersState?) {
        // Stores the result of copy() on the given state, or null when null is passed.
        filters = v?.copy()
    }
}
