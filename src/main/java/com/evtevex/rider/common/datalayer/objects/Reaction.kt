/*
 * Holds one reaction with its options and actions, and moves it through Android Parcels with a
 * hand-written writeToParcel and ReactionCreator. The two must use the same field order: type,
 * identifier, title, feedback, options, action count, each action, then the isActive flag. Options
 * and each action are written and read in their own classes' parcel formats. isActive is not a
 * constructor parameter, so the creator sets it after construction.
 */
package com.evtevex.rider.common.datalayer.objects

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class Reaction(
    val type: String,
    val identifier: String,
    val title: String,
    val feedback: String? = null,
    val options: ReactionOptions,
    val actions: List<ReactionAction>
) : Parcelable {

    /** Whether couriers can report it now; absent means active. Only active ones are kept. */
    var isActive: Boolean = true
        private set

    /**
     * Despite the name, this returns true when the list is empty or every action's type is
     * "select" or "text". For example, [select, text] gives true, and [select, other] gives false
     * at the second action.
     */
    fun hasNoSelectOrTextAction(): Boolean {
        return if (actions.isEmpty()) true
        else {
            for (action in actions) {
                if (action.type != ACTION_SELECT && action.type != ACTION_TEXT) return false
            }
            return true
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares the six constructor fields only. isActive is left out, so two reactions that differ
     * only in that flag are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Reaction) return false

        if (type != other.type) return false
        if (identifier != other.identifier) return false
        if (title != other.title) return false
        if (feedback != other.feedback) return false
        if (options != other.options) return false
        if (actions != other.actions) return false

        return true
    }

    /**
     * Built from the same fields as equals, with null feedback adding 0, so equal reactions hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + identifier.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (feedback?.hashCode() ?: 0)
        result = 31 * result + options.hashCode()
        result = 31 * result + actions.hashCode()
        return result
    }

    override fun toString(): String {
        return "Reaction(type=$type, identifier=$identifier, title=$title, feedback=$feedback, options=$options, actions=$actions)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(identifier)
        out.writeString(title)
        out.writeString(feedback)
        // options is non-null, so it is written with no presence marker, and the reader calls
        // ReactionOptions.CREATOR directly.
        options.writeToParcel(out, flags)
        val actionsCount = actions.size
        // The count goes before the actions so the reader knows how many to read. An empty list
        // writes 0 and no entries.
        out.writeInt(actionsCount)
        for (action in actions) {
            action.writeToParcel(out, flags)
        }
        // Written last, as 1 or 0, because the reader reads it after the actions.
        out.writeInt(if (isActive) 1 else 0)
    }

    companion object {
        private const val ACTION_SELECT = "select"
        private const val ACTION_TEXT = "text"

        @JvmField
        val CREATOR: Parcelable.Creator<Reaction> = ReactionCreator()
    }

    class ReactionCreator : Parcelable.Creator<Reaction> {
        override fun createFromParcel(parcel: Parcel): Reaction = with(parcel) {
            // writeToParcel never writes these three as null, so the !! holds for parcels it
            // produced. feedback may be null.
            val type = readString()!!
            val identifier = readString()!!
            val title = readString()!!
            val feedback = readString()
            val options = ReactionOptions.CREATOR.createFromParcel(this)
            val actionsCount = readInt()
            val actions: MutableList<ReactionAction> = ArrayList(actionsCount)
            for (i in 0 until actionsCount) {
                val action = ReactionAction.CREATOR.createFromParcel(this)
                actions.add(action)
            }

            val active = readInt() != 0
            // The private setter is reachable here because ReactionCreator is nested in Reaction.
            Reaction(type, identifier, title, feedback, options, actions).apply { isActive = active }
        }

        override fun newArray(size: Int): Array<Reaction?> {
            return arrayOfNulls(size)
        }
    }
}
