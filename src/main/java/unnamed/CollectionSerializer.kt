/*
 * Decodes a collection by filling a mutable builder and converting it to the result, with
 * subclasses supplying every builder operation. readCollection starts either from the builder of
 * an existing collection or from a fresh one. It then reads in one of two modes: sequentially,
 * taking the size first and then all elements, or index by index until DECODE_DONE. deserialize
 * always starts with no existing collection.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

internal sealed class CollectionSerializer<Element, Collection, Builder> : KSerializer<Collection> {
    abstract fun collectionIterator(collection: Collection): Iterator<Element>

    abstract fun collectionSize(collection: Collection): Int

    abstract fun toBuilder(collection: Collection): Builder

    abstract fun builderSize(builder: Builder): Int

    abstract fun toResult(builder: Builder): Collection

    abstract fun createBuilder(): Builder

    abstract fun initBuilder(builder: Builder, size: Int)

    abstract fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: Builder,
        checkIndex: Boolean = true
    )

    abstract fun readAllElements(
        decoder: CompositeDecoder,
        builder: Builder,
        startIndex: Int,
        size: Int
    )

    fun readCollection(decoder: Decoder, collection: Collection?): Collection {
        val builder = collection?.let { toBuilder(collection) } ?: createBuilder()
        // Decoded indices are offset by the builder's current size so that new elements follow
        // existing ones; merging into three elements puts decoded index 0 at position 3.
        val startIndex = builderSize(builder)
        val compositeDecoder = decoder.beginStructure(descriptor)
        if (compositeDecoder.decodeSequentially()) {
            val size = readSize(compositeDecoder, builder)
            readAllElements(compositeDecoder, builder, startIndex, size)
        } else {
            // read elements until the decoder reports that none are left
            while (true) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                readElement(compositeDecoder, startIndex + index, builder)
            }
        }
        // The structure is closed only after every element has been read.
        compositeDecoder.endStructure(descriptor)
        return toResult(builder)
    }

    fun readSize(compositeDecoder: CompositeDecoder, builder: Builder): Int {
        val size = compositeDecoder.decodeCollectionSize(descriptor)
        // The builder is told the size before any element is read.
        initBuilder(builder, size)
        return size
    }

    override fun deserialize(decoder: Decoder): Collection {
        return readCollection(decoder, null)
    }
}
