/*
 * Provides a key/value store built on Tray's TrayPreferences under the module name
 * "PreferencesProvider" at version 1, alongside a separate private SharedPreferences file. On
 * creation and on every upgrade, it imports push_token, api_token and shift_finish from the old
 * "rider_app_pref" shared-preferences file through Tray migrations. The nullable setters store the
 * value, or remove the key when given null. getLongOrNull turns Tray's missing-item exception into
 * null.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import net.grandcentrix.tray.TrayPreferences
import net.grandcentrix.tray.core.ItemNotFoundException

class Preferences(context: Context) :
    TrayPreferences(context, "PreferencesProvider", 1) {

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("storage_dc_rider_app", Context.MODE_PRIVATE)

    override fun onCreate(initialVersion: Int) {
        super.onCreate(initialVersion)
        // On first creation, copies push_token, api_token and shift_finish over from
        // rider_app_pref.
        clearStoredItems()
    }

    /**
     * oldVersion is not checked, so the same import runs on any upgrade.
     */
    override fun onUpgrade(oldVersion: Int) {
        clearStoredItems()
    }

    fun getLongOrNull(key: String): Long? = try {
        getLong(key)
    } catch (ex: ItemNotFoundException) {
        null
    }

    fun setLong(key: String, value: Long?) {
        when {
            value != null -> putLong(key, value)
            else -> remove(key)
        }
    }

    fun setBoolean(key: String, value: Boolean?) {
        when {
            value != null -> putBoolean(key, value)
            else -> remove(key)
        }
    }

    fun setString(key: String, value: String?) {
        when {
            value != null -> putString(key, value)
            else -> remove(key)
        }
    }

    fun setInt(key: String, value: Int?) {
        when {
            value != null -> putInt(key, value)
            else -> remove(key)
        }
    }

    // moves the values from the old shared preferences file
    fun clearStoredItems() {
        // Each import keeps the same key name in the old and new stores.
        arrayOf(
            SharedPrefsImport(getContext(), "rider_app_pref", "push_token", "push_token"),
            SharedPrefsImport(getContext(), "rider_app_pref", "api_token", "api_token"),
            SharedPrefsImport(getContext(), "rider_app_pref", "shift_finish", "shift_finish")
        ).forEach { migrate(it) }
    }

    companion object
}
