package unnamed

import android.content.Context

/** The location settings service ProvidersModule gives for a context. */
class SettingsService(val context: Context)
