/*
 * Carries a list of sequences and an optional list of string batches, and can travel through both
 * kotlinx serialization and an Android Parcel. writeToParcel and OrdersPriorityEntityCreator must
 * keep the same field order: the sequence count and each sequence, then a presence flag for
 * batches, then the batch count and each string list. equals and hashCode compare both fields by
 * value.
 */
package com.evtevex.rider.commonModels.order.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

//information about prioritized order
@Serializable
class OrdersPriorityEntity(
        //typed list of sequences
        val sequences: List<SequenceEntity>,
        //string sequences in each batch, optional
        val batches: List<List<String>>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrdersPriorityEntity) return false

        if (sequences != other.sequences) return false
        if (batches != other.batches) return false

        return true
    }

    /**
     * Uses the same two fields as equals, so equal entities hash alike; a null batches list
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = sequences.hashCode()
        result = 31 * result + (batches?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrdersPriorityEntity(sequences=$sequences, batches=$batches)"
    }

    /**
     * The flag written before batches lets a null list stay distinct from an empty one after a
     * round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(sequences.size)
        sequences.forEach { it.writeToParcel(out, flags) }
        batches?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { out.writeStringList(it) }
        } ?: out.writeInt(0)
    }

    companion object {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<OrdersPriorityEntity> = OrdersPriorityEntityCreator()
    }

    class OrdersPriorityEntityCreator : Parcelable.Creator<OrdersPriorityEntity> {
        override fun createFromParcel(`in`: Parcel): OrdersPriorityEntity {
            val sequences = ArrayList<SequenceEntity>().apply {
                // The count is read once when the range is built, before any element, which keeps
                // the loop aligned with the writer's layout.
                for (i in 0 until `in`.readInt()) {
                    add(SequenceEntity.CREATOR.createFromParcel(`in`))
                }
            }
            // A flag of 0 restores batches as null, and any other value is read as present.
            val batches = if (`in`.readInt() == 0) null else {
                ArrayList<List<String>>().apply {
                    for (i in 0 until `in`.readInt()) {
                        // The writer only writes non-null lists, so the non-null assertion holds
                        // for parcels produced by writeToParcel.
                        add(`in`.createStringArrayList()!!)
                    }
                }
            }

            return OrdersPriorityEntity(sequences, batches)
        }

        override fun newArray(size: Int): Array<OrdersPriorityEntity?> = arrayOfNulls(size)
    }
}
