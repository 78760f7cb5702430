package unnamed

/**
 * What the app knows of its location tracking at one moment: the last fix and its time, the last
 * successful send, the last send error, the device and the courier.
 */
data class LocationPayload(
    val collectTime: Long,
    val sendTime: Long,
    val lastSendErrorMessage: String?,
    val lastSendErrorTime: Long,
    val lat: Double,
    val lon: Double,
    val appVersion: String,
    val androidOsVersion: String,
    val deviceName: String,
    val disabledBatteryOptimization: Boolean,
    val courierId: String,
    val mockLocation: Boolean
)
