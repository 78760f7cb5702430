/*
 * Static helpers over a context's resources and configuration: dp-to-pixel conversion, colour
 * lookup from resources or the theme, screen class and mode checks, opening a link in another app,
 * and registering receivers with the process-local broadcast manager. Each call reads the current
 * configuration, so results follow a rotation or a night-mode change.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Screen sizes and modes, theme colours, links opened in another app and the app's local
 * broadcasts.
 */
object DimensionUtils {

    /**
     * Scales by the display density; at density 2.0, 16 dp gives 32 px.
     */
    @JvmStatic
    fun dpToPx(resources: Resources, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = dpToPx(context.resources, dp)

    @JvmStatic
    @ColorInt
    fun getColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    /**
     * The colour the context's theme gives the attribute.
     */
    @JvmStatic
    @ColorInt
    fun resolveThemeColor(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        // A nonzero resourceId means the attribute points at a colour resource, which is then
        // resolved. Otherwise data holds the literal colour, and an attribute the theme lacks
        // leaves data at 0.
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    @JvmStatic
    fun isDeviceLandscape(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    @JvmStatic
    fun isDarkTheme(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /**
     * Opens the link in the app that handles it; nothing happens when no app does.
     */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        // NEW_TASK lets a non-activity context, such as the application, start the activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Logger.error("DimensionUtils", "No app opens $url", ex)
        }
    }

    @JvmStatic
    fun openLink(context: Context, url: String?) = openUrl(context, url)

    @JvmStatic
    fun register(context: Context, receiver: BroadcastReceiver, action: String) =
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter(action))

    @JvmStatic
    fun unregister(context: Context, receiver: BroadcastReceiver) =
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
}
