package unnamed

import android.util.Log

/**
 * The app's log. App installs its sink (FirebaseLogger) at start; until then, and without one,
 * lines go to Logcat.
 */
object Logger {

    @Volatile
    private var implementation: Config.LogSink? = null

    @JvmStatic
    fun setImplementation(sink: Config.LogSink) {
        implementation = sink
    }

    @JvmStatic
    fun debug(tag: String, message: String?) = log(Log.DEBUG, tag, message, null)

    @JvmStatic
    @JvmOverloads
    fun error(tag: String, message: String?, throwable: Throwable? = null) = log(Log.ERROR, tag, message, throwable)

    private fun log(priority: Int, tag: String, message: String?, throwable: Throwable?) {
        val sink = implementation
        if (sink != null) sink.log(priority, tag, message, throwable) else Log.println(priority, tag, message ?: "")
    }
}

/** Settings of the app's log. */
object Config {

    /** Where Logger sends each line. */
    interface LogSink {
        fun log(priority: Int, tag: String, message: String?, throwable: Throwable?)
    }
}
