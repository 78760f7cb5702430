package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The order details' status dialogs (delivered, collect the order, at the restaurant): the
 * OrderDetails carries the order and the dialog's string resources, its message, title and the
 * two buttons' texts in that order (quantity, count, index, total).
 */
object OrderDetailsDialog {

    /** What the courier chose in the dialog. */
    interface Listener {
        fun onPositiveClick(details: OrderDetails)

        fun onNegativeClick(details: OrderDetails)
    }

    fun show(context: Context, details: OrderDetails, listener: Listener) {
        AlertDialog.Builder(context)
            .setMessage(details.quantity)
            .setTitle(details.count)
            .setNegativeButton(details.index) { _, _ -> listener.onNegativeClick(details) }
            .setPositiveButton(details.total) { _, _ -> listener.onPositiveClick(details) }
            .create()
            .show()
    }
}
