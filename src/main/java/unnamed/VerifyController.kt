/*
 * Supplies configuration to a verification controller: granted permissions, preferences, SMS code
 * rules, IVR timeout, service name and a log receiver. It also acts as its own uncaught-error
 * listener, which logs each failure.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.evtevex.rider.R
import java.util.concurrent.TimeUnit
import ru.pelraro.libverify.controls.VerificationController

internal class VerifyController(
    context: Context,
    private var sharedPreferences: SharedPreferences
) : VerificationController(context), UncaughtErrorHandler {

    override fun getAllowedPermissions(): Array<String> {
        // Keeps only the PERMISSIONS entries already granted when it is called, and checks again
        // on each call.
        return PERMISSIONS.filter {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }.toTypedArray()

    }

    override fun getAlreadyExistingProfileDataJson(): String? = null

    override fun getExceptionListener(): UncaughtErrorHandler {
        return this
    }

    override fun getIvrTimeoutDefault(): Long = ivrTimeout

    override fun getLogReceiver(): LogReceiver {
        return MessageLogReceiver()
    }

    override fun getPreferences(): SharedPreferences {
        return sharedPreferences
    }

    override fun getSmsCodeLengthDefault(): Int {
        return CODE_LENGTH
    }

    override fun getSmsCodeTemplatesDefault(): Map<String, String>? = null

    override fun getVerificationService(): String {
        return mVerificationService
    }

    override fun isSmsCodeNumericDefault(): Boolean = true

    override fun uncaughtException(thread: Thread?, throwable: Throwable) {
        // Logs the thread, the message and the throwable without rethrowing.
        Logger.error(
            "VerifyController",
            String.format("Thread=%s; message=%s", thread, throwable.message),
            throwable
        )
    }

    /**
     * The resource holds seconds and is converted to milliseconds, so 30 becomes 30000.
     */
    private val ivrTimeout: Long =
        TimeUnit.SECONDS.toMillis(context.resources.getInteger(R.integer.ivr_timeout).toLong())

    init {
        // Stored in the companion, so every instance reads the value written by the latest
        // construction.
        mVerificationService = context.getString(R.string.verify_verification_service)
    }

    companion object {
        private lateinit var mVerificationService: String
        /**
         * Default SMS code length, and isSmsCodeNumericDefault makes such codes digits only.
         */
        private const val CODE_LENGTH = 4

        private val PERMISSIONS = arrayOf<String>()
    }
}
