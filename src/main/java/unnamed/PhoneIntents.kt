package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes
import com.evtevex.rider.commonModels.order.entity.Address

/**
 * Intents to the phone's own apps: dialler, clipboard, app store and the app's system settings.
 * An intent that no installed app handles is given as null.
 */
object PhoneIntents {

    /**
     * The address on a map: the app of [packageName], or with none the courier's choice of map
     * apps under [titleRes].
     */
    @JvmStatic
    fun buildAddressMapIntent(context: Context, address: Address, @StringRes titleRes: Int, packageName: String?): Intent {
        val uri = Uri.parse("geo:${address.latitude},${address.longitude}?q=${Uri.encode(address.address)}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        return if (packageName != null) intent.setPackage(packageName)
        else Intent.createChooser(intent, context.getString(titleRes))
    }

    @JvmStatic
    fun isIntentResolvable(context: Context, intent: Intent): Boolean =
        intent.resolveActivity(context.packageManager) != null

    @JvmStatic
    fun copyToClipboard(context: Context, label: String?, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label.orEmpty(), text.orEmpty()))
    }

    /**
     * The app's page in the system settings, where its permissions are granted.
     */
    @JvmStatic
    fun appDetailsIntent(context: Context): Intent? =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .takeIf { isIntentResolvable(context, it) }

    @JvmStatic
    fun appSettingsIntent(context: Context): Intent? = appDetailsIntent(context)

    /**
     * The app's page in the app store, to update it.
     */
    @JvmStatic
    fun appStoreIntent(context: Context): Intent? =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .takeIf { isIntentResolvable(context, it) }

    @JvmStatic
    fun playStoreIntent(context: Context): Intent? = appStoreIntent(context)

    /**
     * A tel: address for the phone, null when there is no number. A real number is dialled by its
     * digits alone; a substitute number keeps its pauses and extension.
     */
    @JvmStatic
    @JvmOverloads
    fun telUri(phone: String?, real: Boolean = true): String? {
        if (phone.isNullOrBlank()) return null
        val number = if (real) phone.filter { it.isDigit() || it == '+' } else Uri.encode(phone.trim(), "+,;")
        return "tel:$number"
    }

    /**
     * Opens the dialler with the tel: address; without a dialler, onError gets the message to show.
     */
    @JvmStatic
    fun startCall(activity: Activity, telUri: String, onError: (Int) -> Unit) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(telUri))
        try {
            activity.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            onError(R.string.dialer_not_found)
        }
    }

    @JvmStatic
    fun callPhone(activity: Activity, phone: String?, onError: (Int) -> Unit) {
        val uri = telUri(phone)
        if (uri == null) {
            onError(R.string.phone_unavailable)
        } else {
            startCall(activity, uri, onError)
        }
    }
}
