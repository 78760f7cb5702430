package unnamed

/** The default of a composition local, made on first read from its initializer. */
class LazyHolder<T>(valueProducer: () -> T) {
    val current: T by lazy(valueProducer)
}
