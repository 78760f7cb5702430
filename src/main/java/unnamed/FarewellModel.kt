package unnamed

import com.evtevex.rider.common.datalayer.objects.response.BlockData
import com.evtevex.rider.common.datalayer.objects.response.ButtonData
import com.evtevex.rider.common.datalayer.objects.response.FarewellType

/**
 * The farewell as the dashboard shows it: the toast text, the popup with its button, and the
 * blocks that replace the orders and schedule screens.
 */
class FarewellModel(
    val type: FarewellType,
    val banner: String,
    val content: BlockData,
    val actions: ButtonData,
    val blockData: BlockData?,
    val scheduleBlock: BlockData?
)
