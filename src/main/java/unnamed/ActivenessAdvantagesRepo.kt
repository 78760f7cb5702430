package unnamed

import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAdvantagesEntity

/**
 * The levels' advantages: what each level awards.
 */
interface ActivenessAdvantagesRepo {
    suspend fun getActivenessAdvantages(): ActivenessAdvantagesEntity
}
