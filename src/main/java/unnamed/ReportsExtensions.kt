package unnamed

import android.view.View
import android.content.Context
import android.content.res.Configuration
import java.text.NumberFormat

fun Context.dpToPx(dp: Float): Float = dp * resources.displayMetrics.density

fun Context.isNightMode(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/**
 * The number with the locale's digit grouping.
 */
fun Int.formatInt(): String = NumberFormat.getIntegerInstance().format(this.toLong())

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** The format string filled with [args] (String.format). */
fun String.fmt(vararg args: Any?): String = String.format(this, *args)
