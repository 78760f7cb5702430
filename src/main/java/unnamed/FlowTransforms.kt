/*
 * Flow operators built by hand as cold flows: each collect call subscribes to the upstream flow
 * through a wrapping collector that filters, runs a side action, or folds values before passing
 * them downstream. Nothing runs until a collector subscribes, and each new collection runs the
 * upstream again.
 */
package unnamed

import kotlinx.coroutines.flow.Flow as Flow2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Null values are dropped and the rest are passed on, now typed as non-null.
 */
fun <T : Any> Flow2<T?>.filterNotNull(): Flow2<T> = object : Flow2<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        this@filterNotNull.collect(object : FlowCollector<T?> {
            override suspend fun emit(value: T?) { if (value != null) collector.emit(value) }
        })
    }
}

fun <T> Flow2<T>.onEach(action: suspend (T) -> Unit): Flow2<T> = object : Flow2<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        this@onEach.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                action(value)
                collector.emit(value)
            }
        })
    }
}

fun <T, R> Flow2<T>.runningFold(initial: R, operation: suspend (acc: R, value: T) -> R): Flow2<R> {
    return object : Flow2<R> {
        override suspend fun collect(collector: FlowCollector<R>) {
            // The accumulator is created inside collect, so every collection starts again from
            // initial.
            val ref = object { var value: R = initial }
            // initial is emitted before any upstream value; for upstream 1, 2, 3 with initial 0
            // and addition the output is 0, 1, 3, 6.
            collector.emit(initial)
            this@runningFold.collect(object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    ref.value = operation(ref.value, value)
                    collector.emit(ref.value)
                }
            })
        }
    }
}

/**
 * Same as runningFold under another name.
 */
fun <T, R> Flow2<T>.scan(initial: R, operation: suspend (acc: R, value: T) -> R): Flow2<R> =
    this.runningFold(initial, operation)
