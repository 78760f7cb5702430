package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The elements of a class descriptor being built, in order: each element's name, descriptor,
 * annotations and whether it is optional ([ElementDescriptor] copies them out; kotlinx's own
 * builder keeps these lists internal).
 */
class ElementBuilder {
    var annotations: List<Annotation> = emptyList()
    val elementNames: MutableList<String> = ArrayList()
    val elementDescriptors: MutableList<SerialDescriptor> = ArrayList()
    val elementAnnotations: MutableList<List<Annotation>> = ArrayList()
    val elementOptional: MutableList<Boolean> = ArrayList()
}

/** A descriptor that keeps the set of its element names. */
interface CachedDescriptor {
    val elementNames: Set<String>
}

/**
 * The hash of a descriptor as kotlinx's descriptors compute it: its serial name, its type
 * parameters, then its elements' serial names and kinds.
 */
fun hashCodeImpl(descriptor: SerialDescriptor, typeParams: Array<out SerialDescriptor>): Int {
    var result = descriptor.serialName.hashCode()
    result = 31 * result + typeParams.contentHashCode()
    var namesHash = 1
    var kindHash = 1
    for (i in 0 until descriptor.elementsCount) {
        val element = descriptor.getElementDescriptor(i)
        namesHash = 31 * namesHash + element.serialName.hashCode()
        kindHash = 31 * kindHash + element.kind.hashCode()
    }
    result = 31 * result + namesHash
    result = 31 * result + kindHash
    return result
}
