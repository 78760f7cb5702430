/*
 * Describes a class-like serial structure. Element names and optional flags are filled in one at a
 * time through addElement, while element descriptors and type-parameter descriptors are pulled
 * lazily from the generated serializer. The name-to-index map is built only when the last element
 * is added, so getElementIndex and serialNames see no names until all elementsCount elements are
 * in. Equality compares the serial name, the type-parameter descriptors and each element
 * descriptor's serial name and kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.CachedNames
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.hashCodeImpl
import kotlinx.serialization.internal.compactArray as toDescriptorArray

open class PluginGeneratedSerialDescriptor(
    override val serialName: String,
    private val generatedSerializer: GeneratedSerializer<*>? = null,
    elementsCount: Int
) : SerialDescriptor, CachedNames {
    override val serialNames: Set<String>
        get() = indices.keys

    final override val elementsCount: Int = elementsCount

    override val kind: SerialKind get() = StructureKind.CLASS

    /**
     * Index of the most recently added element. It starts at -1, so the first addElement writes
     * slot 0.
     */
    private var added = -1
    private val names: Array<String> = Array(elementsCount) { "[UNINITIALIZED]" }
    private var classAnnotations: MutableList<Annotation>? = null
    private val elementAnnotations: Array<MutableList<Annotation>?> = arrayOfNulls(elementsCount)
    private val elementsOptionality: BooleanArray = BooleanArray(elementsCount)
    private var indices: Map<String, Int> = emptyMap()

    /**
     * Must be called exactly elementsCount times, in index order. Another call after that indexes
     * past the arrays and throws. For example, with elementsCount 3 the third call writes index 2
     * and builds the name index.
     */
    fun addElement(name: String, isOptional: Boolean) {
        val indexName = ++added
        names[indexName] = name
        elementsOptionality[indexName] = isOptional
        elementAnnotations[indexName] = null

        if (indexName == elementsCount - 1) {
            indices = buildIndices()
        }
    }

    /**
     * Lazily resolved serializers of the elements, taken from [generatedSerializer].
     */
    private val childSerializers by lazy(LazyThreadSafetyMode.PUBLICATION) {
        generatedSerializer?.childSerializers() ?: EMPTY_SERIALIZER_ARRAY
    }

    /**
     * Lazily resolved descriptors of the type parameters
     */
    private val typeParameters by lazy(LazyThreadSafetyMode.PUBLICATION) {
        generatedSerializer?.typeParametersSerializers()?.map { it.descriptor }.toDescriptorArray()
    }

    /**
     * Lazily computed hash code of this descriptor and its [typeParameters].
     */
    private val hash by lazy(LazyThreadSafetyMode.PUBLICATION) {
        hashCodeImpl(typeParameters)
    }

    /**
     * Returns the "[UNINITIALIZED]" placeholder for an index that addElement has not filled yet.
     */
    override fun getElementName(index: Int): String = names[index]

    // -3 marks an unknown element name
    override fun getElementIndex(name: String): Int = indices[name] ?: -3

    override fun getElementAnnotations(index: Int): List<Annotation> =
        elementAnnotations[index] ?: emptyList()

    /**
     * Needs a generated serializer. Without one the child array is empty and every index is out of
     * range.
     */
    override fun getElementDescriptor(index: Int): SerialDescriptor =
        childSerializers[index].descriptor

    override fun isElementOptional(index: Int): Boolean = elementsOptionality[index]

    override val annotations: List<Annotation> get() = classAnnotations ?: emptyList()

    /**
     * A later name overwrites an earlier one, so a duplicate name maps to its highest index.
     */
    private fun buildIndices(): Map<String, Int> {
        val indices = HashMap<String, Int>()
        for (i in names.indices) {
            indices[names[i]] = i
        }
        return indices
    }

    /**
     * Element names, optional flags and annotations are not compared. Two descriptors that differ
     * only in element names therefore count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PluginGeneratedSerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (!typeParameters.contentEquals(other.typeParameters)) return false
        if (elementsCount != other.elementsCount) return false
        for (index in 0 until elementsCount) {
            if (getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName) return false
            if (getElementDescriptor(index).kind != other.getElementDescriptor(index).kind) return false
        }
        return true
    }

    override fun hashCode(): Int = hash


    /**
     * For example, serial name Point with elements x and y of Int gives "Point(x: kotlin.Int, y:
     * kotlin.Int)".
     */
    override fun toString(): String =
        (0 until elementsCount).joinToString(", ", "$serialName(", ")") { i ->
            getElementName(i) + ": " + getElementDescriptor(i).serialName
        }
}
