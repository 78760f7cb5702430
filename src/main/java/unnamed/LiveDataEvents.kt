package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

/** Hands each value the live data takes (none while it holds nothing) to [onEvent], while [owner] is started. */
fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, onEvent: (T) -> Unit) {
    observe(owner) { value -> if (value != null) onEvent(value) }
}
