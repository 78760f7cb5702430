/*
 * Builds the app's user-agent string from string resources, the OS release, the device's
 * manufacturer, product and model, and its screen size and density. userAgent calls the two
 * helpers and joins the five tagged values with semicolons inside parentheses after the app name
 * and version. screenInfo returns an empty string when the window metrics cannot be read.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import com.evtevex.rider.R
import java.util.Locale

internal object DeviceInfo {
    @JvmStatic
    fun userAgent(context: Context, version: String): String {
        val params = listOf(
            "DT/%s".format(context.getString(R.string.user_agent_device_type)),
            "PN/%s".format(context.getString(R.string.user_agent_platform_name)),
            "PV/%s".format(Build.VERSION.RELEASE),
            "DI/%s".format(deviceModel()),
            "SC/%s".format(screenInfo(context))
        )
        // The result has the form "<app name>/<version> (DT/…;PN/…;PV/…;DI/…;SC/…)".
        return "%s/%s (%s)".format(
            context.getString(R.string.app_name),
            version,
            TextUtils.join(";", params)
        )
    }

    @JvmStatic
    fun screenInfo(context: Context): String {
        // e.g. 720x1280@2
        return try {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)

            val screenWidth = metrics.widthPixels
            val screenHeight = metrics.heightPixels
            // Integer division truncates the density, so a densityDpi of 480 gives 3 and 240 gives
            // 1, not 1.5.
            val screenDensity = metrics.densityDpi / 160

            String.format(Locale.US, "%dx%d@%d", screenWidth, screenHeight, screenDensity)
        } catch (sre: Exception) {
            ""
        }
    }

    // manufacturer, product and model separated by spaces
    @JvmStatic
    fun deviceModel(): String =
        String.format("%s %s %s", Build.MANUFACTURER, Build.PRODUCT, Build.MODEL)
}
