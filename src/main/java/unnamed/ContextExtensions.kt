package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.PluralsRes
import androidx.core.content.ContextCompat

/** dp in pixels on this context's screen. */
fun Context.dpToPx(dp: Float): Float = DimensionUtils.dpToPx(this, dp)

fun Context.getDrawableCompat(@androidx.annotation.DrawableRes resId: Int): Drawable? =
    ContextCompat.getDrawable(this, resId)

/** The plural text for quantity, formatted with args. */
fun Context.getPluralString(@PluralsRes resId: Int, quantity: Int, vararg args: Any): String =
    resources.getQuantityString(resId, quantity, *args)
