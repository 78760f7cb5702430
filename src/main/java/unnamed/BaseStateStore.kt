/*
 * Base for state stores: it hands the initializer to a LazyHolder kept in store and requires
 * subclasses to supply a composable that turns an initial value into Compose State.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

abstract class BaseStateStore<T>(initializer: () -> T) {
    val store: LazyHolder<T> = LazyHolder(initializer)

    @Composable
    abstract fun createAction(initialValue: T): State<T>
}
