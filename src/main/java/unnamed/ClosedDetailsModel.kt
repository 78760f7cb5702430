package unnamed

import android.os.Parcelable
import com.evtevex.rider.commonModels.order.entity.BonusEntity
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import kotlinx.parcelize.Parcelize

/**
 * The closed order the details screen shows: the order once loaded, its id, and the bonus type
 * its details open on.
 */
@Parcelize
data class ClosedDetailsModel(
    val order: OrderEntity? = null,
    val orderId: String?,
    val bonusType: BonusEntity.Type? = null
) : Parcelable
