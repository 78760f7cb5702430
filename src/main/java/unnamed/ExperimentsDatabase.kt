/*
 * Opens a Tray preferences store under a fixed name and version for experiment values.
 */
package unnamed

import android.content.Context
import net.grandcentrix.tray.TrayPreferences

class ExperimentsDatabase(context: Context) : TrayPreferences(context, DATABASE_NAME, DATABASE_VERSION) {

    companion object {
        private const val DATABASE_VERSION = 1
        private const val DATABASE_NAME = "ExperimentsStorage"
    }
}
