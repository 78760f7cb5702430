package unnamed

import com.amplitude.api.Amplitude

/** Sends the courier's user properties to the analytics client the trackers send events to. */
class AnalyticsManager private constructor() {

    /** outOfSession: sent without starting or extending an analytics session. */
    fun track(userProperties: UserProperties, outOfSession: Boolean) {
        Amplitude.getInstance().identify(userProperties.identify, outOfSession)
    }

    companion object {
        private val instance = AnalyticsManager()

        @JvmStatic
        fun getInstance(): AnalyticsManager = instance
    }
}
