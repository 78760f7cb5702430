package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.evtevex.rider.ui.editText.UiSearchEditText
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A [UiSearchEditText.QueryTextListener] that waits until the user is done typing the query.
 * In other words, it ignores queries until there has not been a new query for the given [debounceMillis].
 *
 * NOTE: Submitted queries are not debounced.
 */
internal class DebouncingQueryTextListener(
    lifecycle: Lifecycle,
    private val debounceMillis: Long,
    private val onDebouncingQueryTextChange: (String?) -> Unit
) : UiSearchEditText.QueryTextListener {

    /**
     * Work in this scope is cancelled when the lifecycle is destroyed.
     */
    private val scope = lifecycle.coroutineScope
    private var searchJob: Job? = null

    /**
     * Each change cancels the pending one, so only the last text is delivered, after
     * debounceMillis with no newer change. A null text cancels the pending one and delivers
     * nothing.
     */
    override fun onQueryTextChange(newText: String?) {
        searchJob?.cancel()
        searchJob = scope.launch {
            newText?.let {
                delay(debounceMillis)
                onDebouncingQueryTextChange(newText)
            }
        }
    }

    override fun onQueryTextSubmit(query: String?) {
        onDebouncingQueryTextChange(query)
    }
}
