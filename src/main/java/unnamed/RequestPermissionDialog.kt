package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Explains why permissions are needed before the system asks for them: the positive button has
 * the requester ask, the negative one closes the dialog.
 */
object RequestPermissionDialog {

    fun create(
        context: Context,
        requester: PermissionRequester,
        title: Int,
        message: Int,
        positive: Int,
        negative: Int,
        requestCode: Int,
        permissions: Array<String>
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positive) { _, _ -> requester.requestPermissions(permissions, requestCode) }
        .setNegativeButton(negative) { dialog, _ -> dialog.dismiss() }
        .create()
}
