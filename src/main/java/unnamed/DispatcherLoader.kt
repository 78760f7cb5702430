package unnamed

/** The take-photo graph's builder, which [EventDispatcher.DispatcherFactory] fetches on each call. */
object DispatcherLoader {
    @JvmStatic
    fun getBuilder(): EventDispatcher.DispatcherBuilder = EventDispatcher.DispatcherBuilder { TakePhotoComponent(it) }
}
