/*
 * Declares a sealed abstract contract whose getContextual looks up a nullable KSerializer for a
 * class, taking type-argument serializers that default to an empty list. The remaining members are
 * abstract and left to subclasses.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModuleCollector

sealed class z47 {
    abstract fun <T : Any> getContextual(kClass: KClass<T>, typeArgumentsSerializers: List<KSerializer<*>> = emptyList()): KSerializer<T>?
    abstract fun a(msb: SerializersModuleCollector)
    abstract fun <T : Any> d(toplevelBaseDeserializer: KClass<in T>, className: String?): DeserializationStrategy<out T>?
    abstract fun <T : Any> e(toplevelBaseSerializer: KClass<in T>, value: T): SerializationStrategy<T>?
}
