package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.PluralsRes
import androidx.core.content.ContextCompat

fun Context.getDrawableCompat(@androidx.annotation.DrawableRes resId: Int): Drawable? =
    ContextCompat.getDrawable(this, resId)

/** The plural text for quantity, formatted with args. */
fun Context.getPluralString(@PluralsRes resId: Int, quantity: Int, vararg args: Any): String =
    resources.getQuantityString(resId, quantity, *args)

/** Starts the service in the foreground; a start the system refuses is reported, not thrown. */
fun Context.startSafetyForegroundService(intent: android.content.Intent) {
    try {
        ContextCompat.startForegroundService(this, intent)
    } catch (e: Exception) {
        ErrorReporter.getInstance().report(e)
    }
}
