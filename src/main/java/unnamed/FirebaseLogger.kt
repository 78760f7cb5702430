/*
 * Log sink that prints each message to the Android log, copies it with its priority and tag to
 * ErrorReporter, and then records any attached throwable there. Failures while logging are
 * recorded as exceptions instead of being thrown.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics

open class FirebaseLogger(context: Context) : Config.LogSink {

    private var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun log(priority: Int, tag: String, message: String?, throwable: Throwable?) {
        writeLog(priority, tag, message, throwable)
        recordException(throwable, true)
    }

    open fun writeLog(priority: Int, tag: String, message: String?, throwable: Throwable?) {
        try {
            // A null message throws here, so neither output is written and the resulting exception
            // is recorded instead.
            Log.println(priority, tag, message!!)
            ErrorReporter.getInstance().logMessage(String.format("Priority: %d; %s : %s", priority, tag, message))
        } catch (th: Throwable) {
            recordException(th, true)
        }
    }

    open fun recordException(e: Throwable?, isRepeatOnException: Boolean) {
        // A null throwable is ignored, so a plain message records no exception.
        if (e == null) return
        try {
            ErrorReporter.getInstance().recordException(e)
        } catch (th: Throwable) {
            // report the reporting failure itself, but only once
            if (isRepeatOnException) recordException(th, false)
        }

    }

    companion object
}
