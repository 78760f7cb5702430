/*
 * Describes a serializable structure for kotlinx.serialization using the element data an
 * ElementBuilder collected. The names, descriptors, annotations and optional flags are copied into
 * arrays so that lookups by index are direct. A map built once turns names into indices. Equality
 * compares the serial name, the type parameters and each element's serial name and kind. The hash
 * is computed on first use and then reused.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.CompositeDecoder

@OptIn(ExperimentalSerializationApi::class)
internal class ElementDescriptor(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: ElementBuilder,
) : SerialDescriptor, CachedDescriptor {
    override val annotations: List<Annotation> = builder.annotations
    override val elementNames: Set<String> = builder.elementNames.toSet()
    private val elementNameArray: Array<out String> = builder.elementNames.toTypedArray()
    private val elementDescriptors: Array<out SerialDescriptor> =
        builder.elementDescriptors.toTypedArray()
    private val elementAnnotations: Array<List<Annotation>> =
        builder.elementAnnotations.toTypedArray()
    private val elementOptional: BooleanArray = builder.elementOptional.toBooleanArray()
    /**
     * Maps each element name to its position, so names [id, name] give {id=0, name=1}. If a name
     * appears twice, associate keeps the later index.
     */
    private val indices: Map<String, Int> = elementNameArray.withIndex().associate { it.value to it.index }
    private val typeParameterDescriptors: Array<out SerialDescriptor> =
        typeParameters.toTypedArray()
    override fun getElementName(index: Int): String = elementNameArray[index]
    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]
    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]
    override fun isElementOptional(index: Int): Boolean = elementOptional[index]
    /**
     * An unknown name returns CompositeDecoder.UNKNOWN_NAME instead of throwing, which leaves it
     * to the decoder to decide what to do with unexpected keys.
     */
    override fun getElementIndex(name: String): Int = indices[name] ?: CompositeDecoder.UNKNOWN_NAME

    /**
     * Computed the first time hashCode is called and cached after that. This works because every
     * field it reads is fixed at construction.
     */
    private val hashCodeLazy: Lazy<Int> = lazy { hashCodeImpl(this, typeParameterDescriptors) }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElementDescriptor) return false
        if (serialName != other.serialName) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        // This is a shallow comparison: each element's descriptor matches only on serialName and
        // kind. Element names, annotations and optional flags are not compared. With zero elements
        // the range 0..-1 is empty, so the check passes.
        for (i in 0..elementsCount - 1) {
            if (!(getElementDescriptor(i).serialName == other.getElementDescriptor(i).serialName && getElementDescriptor(
                    i
                ).kind == other.getElementDescriptor(i).kind)
            ) return false
        }

        return true
    }

    fun lazyHashCode(): Int = hashCodeLazy.value
    override fun hashCode(): Int = lazyHashCode()

    /**
     * Example: serial name User with elements id of kotlin.Int and name of kotlin.String prints
     * User(id: kotlin.Int, name: kotlin.String). With no elements it prints User().
     */
    override fun toString(): String = (0..(elementsCount - 1)).joinToString(
        separator = ", ",
        prefix = "$serialName" + "(",
        postfix = ")",
    ) {
        "${getElementName(it)}: ${getElementDescriptor(it).serialName}"
    }
}
