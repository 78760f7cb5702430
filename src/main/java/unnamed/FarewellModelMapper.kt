/*
 * Copies a farewell into the dashboard model under new names: mode to type, toast to banner, popup
 * to content, button to actions, and ordersBlock and slotsBlock to the two optional blocks.
 */
package unnamed

import com.evtevex.rider.common.datalayer.objects.response.FarewellWrapperResponse

/**
 * A response without a farewell maps to null.
 */
class FarewellModelMapper {
    fun map(item: FarewellWrapperResponse): FarewellModel? = item.farewell?.let {
        FarewellModel(
            type = it.mode,
            banner = it.toast,
            content = it.popup,
            actions = it.button,
            blockData = it.ordersBlock,
            scheduleBlock = it.slotsBlock
        )
    }
}
