package unnamed

import com.amplitude.api.Identify

/** User properties for [AnalyticsManager.track], set one by one as Amplitude's identify sets them. */
class UserProperties {

    val identify = Identify()

    fun set(property: String, value: String?): UserProperties {
        identify.set(property, value)
        return this
    }
}
