package unnamed

/**
 * The server's clock: the difference to the device clock is taken from the last server time
 * received (the courier's status), and the current time is the device time plus that difference.
 */
class TimeManager {

    @Volatile
    private var serverOffsetMillis = 0L

    fun setServerTimeMillis(serverTimeMillis: Long) {
        serverOffsetMillis = serverTimeMillis - System.currentTimeMillis()
    }

    fun currentTimeMillis(): Long = System.currentTimeMillis() + serverOffsetMillis

    fun getCurrentTimeMillis(): Long = currentTimeMillis()

    fun serverTimeMillis(): Long = currentTimeMillis()
}
