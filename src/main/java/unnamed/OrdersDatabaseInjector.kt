package unnamed

/**
 * Injects the orders database into OrdersDatabaseHolder.
 */
interface OrdersDatabaseInjector {
    fun inject(target: OrdersDatabaseHolder)

    interface Factory {
        fun create(context: ContextProvider3): OrdersDatabaseInjector
    }
}
