package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A screen's state: set on the main thread (setState and the names its callers use for it) or
 * posted from any thread (postState, postEvent), each posted state set in turn on the main looper.
 */
class StateLiveData<T> : MutableLiveData<T>() {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun setState(state: T) {
        value = state
    }

    fun postState(state: T) {
        mainHandler.post { value = state }
    }

    fun emit(state: T) = setState(state)

    fun post(state: T) = setState(state)

    fun update(state: T) = setState(state)

    fun publish(state: T) = setState(state)

    fun setEvent(state: T) = setState(state)

    fun postEvent(state: T) = postState(state)

    fun send(state: T) = setState(state)

    fun current(): T? = value

    fun getState(): T? = value
}
