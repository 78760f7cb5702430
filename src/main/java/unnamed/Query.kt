package unnamed

import unnamed.QueryDispatcher.Operation
import unnamed.QueryDispatcher.QueryMode

/**
 * One operation on a QueryDispatcher's storage: set by insert, update, delete, select or clear, then
 * run by execute, which gives the dispatcher's result.
 */
class Query<T>(private val dispatcher: QueryDispatcher<T>) {

    var operation = Operation.UNKNOWN
        private set

    var items: List<T> = emptyList()
        private set

    var mode = QueryMode.ALL
        private set

    fun insert(item: T) = set(Operation.ADD, listOf(item))

    fun update(item: T) = set(Operation.UPDATE, listOf(item))

    fun delete(item: T) = set(Operation.DELETE, listOf(item))

    fun delete(items: List<T>) = set(Operation.DELETE, items)

    fun clear() = set(Operation.CLEAR, emptyList())

    fun select(mode: QueryMode): Query<T> {
        this.mode = mode
        return set(Operation.SELECT, emptyList())
    }

    @Suppress("UNCHECKED_CAST")
    fun execute(): ItemList2<T> = dispatcher.execute(this) as ItemList2<T>

    private fun set(operation: Operation, items: List<T>): Query<T> {
        this.operation = operation
        this.items = items
        return this
    }
}
