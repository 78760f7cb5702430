package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A descriptor that also names the class whose contextual serializer it stands for
 * (SerialDescriptorsKt.withContext); its serial name is the original's with the class's.
 */
class ContextualDescriptor(
    private val original: SerialDescriptor,
    @JvmField val kClass: KClass<*>
) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    override fun equals(other: Any?): Boolean =
        other is ContextualDescriptor && original == other.original && other.kClass == kClass

    override fun hashCode(): Int = 31 * kClass.hashCode() + serialName.hashCode()

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}

/**
 * A descriptor wrapping another (as a nullable one wraps its type's); SerialDescriptorsKt looks
 * through it for the contextual class.
 */
interface WrappedDescriptor : SerialDescriptor {
    val original: SerialDescriptor
}
