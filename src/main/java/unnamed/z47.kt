package unnamed

import kotlinx.serialization.KSerializer

sealed class z47 {
    /**
     * Each lookup returns a nullable result, so callers must handle the case where no serializer
     * matches.
     */
    abstract fun <T> getContextual(kClass: m93<T>, typeArgumentsSerializers: List<KSerializer<*>> = emptyList()): KSerializer<T>?
    abstract fun a(msb: b57)
    abstract fun <T> d(toplevelBaseDeserializer: m93<in T>, className: String?): kj1<out T>?
    abstract fun <T> e(toplevelBaseSerializer: m93<in T>, value: T): r47<T>?
}
