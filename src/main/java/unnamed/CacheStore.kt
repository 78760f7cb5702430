package unnamed

import android.content.Context
import android.provider.Settings
import com.evtevex.rider.R

/**
 * The device's developer options as the app's GoalSource reads them (InteractorDelegate): whether
 * they are on, under their name, with the address the app talks to by default.
 */
class CacheStore(private val context: Context) : SelectableOption {
    override fun getTitle(): String = context.getString(R.string.developer_options_title)

    override fun isSelected(): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0

    override fun getSubtitle(): String = context.getString(R.string.api_base_url)
}
