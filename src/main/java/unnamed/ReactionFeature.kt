package unnamed

import com.evtevex.rider.common.datalayer.objects.Reaction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The support sheet as the registry hands it (ReactionPresenter): the reactions couriers can
 * report, and the sheet that reports one about an order.
 */
interface ReactionFeature {
    suspend fun getReactions(): List<Reaction>

    fun getFragmentTag(): String

    fun createFragment(reactionArg: ReactionsScreenArg): BottomSheetDialogFragment
}
