package unnamed

import androidx.compose.runtime.Composable

abstract class BaseStateStore<T>(initializer: () -> T) {
    val store: LazyHolder<T> = LazyHolder(initializer)

    /**
     * Runs inside composition, so it must follow the rules for composable functions.
     */
    @Composable
    abstract fun createAction(initialValue: T): ValueState<T>
}
