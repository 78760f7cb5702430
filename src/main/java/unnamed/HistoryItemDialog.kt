package unnamed

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import com.evtevex.rider.R
import com.evtevex.rider.commonModels.order.entity.BonusEntity

/**
 * The details of a history entry: its title and message; a penalty not yet appealed offers the
 * appeal, an entry tied to an order opens that order.
 */
object HistoryItemDialog {

    interface Listener {
        fun onAppealClick(item: HistoryItem?)

        fun openBonusDetails(orderId: String, type: BonusEntity.Type?)
    }

    fun create(activity: Activity, item: HistoryItem, listener: Listener): Dialog {
        val builder = AlertDialog.Builder(activity)
            .setTitle(item.details.title ?: item.title)
            .setMessage(item.details.message)
            .setNegativeButton(R.string.order_list_pause_dialog_close) { dialog, _ -> dialog.dismiss() }
        if (item.type == BonusEntity.Type.PENALTY && !item.details.didSendAppealSent) {
            builder.setPositiveButton(R.string.history_appeal) { dialog, _ ->
                dialog.dismiss()
                listener.onAppealClick(item)
            }
        }
        item.details.orderId?.let { orderId ->
            builder.setNeutralButton(R.string.history_open_order) { dialog, _ ->
                dialog.dismiss()
                listener.openBonusDetails(orderId, item.type)
            }
        }
        return builder.create().also { it.show() }
    }
}
