package unnamed

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * A progress spinner over the screen while something loads.
 */
object LoadingDialog {

    /**
     * Shows the dialog; null when the activity is finishing and can show nothing.
     */
    @JvmStatic
    fun show(activity: Activity, cancelable: Boolean): Dialog? {
        if (activity.isFinishing) return null
        return Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(cancelable)
            show()
        }
    }
}
