package unnamed

/**
 * The courier's tips settings as the app keeps them: the settings the backend sent, the bound
 * card and whether its binding is under way.
 */
interface CourierSettingsSource {

    fun isCourierSettingsAvailable(): Boolean

    fun getCourierCardId(): String

    fun isCourierCardEnabled(): Boolean

    fun isCourierCardInProcess(): Boolean

    fun getCourierVkId(): String
}
