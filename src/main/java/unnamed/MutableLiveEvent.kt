package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Live data for one-off events: each value emitted reaches the observers once, and an observer
 * that subscribes later (after a configuration change) does not get it again.
 */
class MutableLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value -> deliver(value, observer) }
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever { value -> deliver(value, observer) }
    }

    fun emit(event: T) {
        pending.set(true)
        value = event
    }

    /** A value set directly is an event too. */
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    private fun deliver(value: T, observer: Observer<in T>) {
        if (pending.compareAndSet(true, false)) observer.onChanged(value)
    }
}
