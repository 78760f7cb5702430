/*
 * Gives callers the app-wide default SharedPreferences for any Context without creating an
 * instance, and the abstract class itself holds no state.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

abstract class DefaultPrefs {
    companion object {
        fun getDefaultPreferences(context: Context): SharedPreferences {
            return PreferenceManager.getDefaultSharedPreferences(context)
        }
    }
}
