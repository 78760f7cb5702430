/*
 * Decides whether the session is authorized for a given token, refreshing the JWT pair over the
 * network when the token differs from the one recorded as expired. isEnabled serializes callers
 * with a Mutex in this process and an OS file lock on a temp file across processes. It then
 * refreshes or asks the provider, broadcasts the auth status, releases the lock and returns the
 * flag kept in refreshing. refreshToken saves the new token pair on a 2xx reply, clears the
 * provider on 409 or 403, and reports other codes and exceptions through trackManager.
 */
package unnamed

import kotlin.coroutines.Continuation
import com.evtevex.rider.common.datalayer.objects.request.RefreshTokenRequest
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileLock
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AuthorizationRepositoryImpl(
    private val apiService: AuthApi,
    private val authorizationProvider: AuthorizationProvider,
    private val trackManager: CourierScreen
) : AuthorizationRepository {

    private val refreshing = AtomicBoolean()
    private var lockFile: File? = null
    private var fileLock: FileLock? = null
    private val mutex = Mutex()

    override fun isEnabled(token: String, continuation: Continuation<in Boolean>): Any? = suspendBody(continuation) {
        val result = mutex.withLock {
            // waitForLock can return without holding the file lock, and the body below still runs
            // in that case.
            waitForLock()
            if (needsRefresh(token)) {
                // The token is recorded as expired before the refresh, so a later call with the
                // same token takes the isAuthorized branch instead of refreshing again.
                authorizationProvider.setExpiredToken(token)
                refreshing.set(refreshToken(token))
            } else {
                refreshing.set(authorizationProvider.isAuthorized())
            }

            ServiceLocator2.get(ProfileSettingsSource::class.java).sendAuthStatusBroadcast()

            releaseLock()
            refreshing.get()
        }

        return@suspendBody result
    }

    /**
     * Gives up silently after seven failed attempts with one-second sleeps between them: i runs 0
     * to 6, and i > 5 returns after the seventh, about six seconds in all.
     */
    private fun waitForLock() {
        var i = 0
        while (!tryLockFile()) {
            if (i > 5) {
                return
            } else {
                Thread.sleep(1000)
            }

            ++i
        }
    }

    /**
     * A null token against a null stored expired token compares equal, so no refresh happens.
     */
    private fun needsRefresh(token: String?) =
        token != authorizationProvider.getExpiredToken()

    /**
     * Returns true only for a 2xx reply with a body, or for 409.
     */
    private fun refreshToken(token: String?): Boolean {
        return try {
            // A missing or empty token fails at once without any network call.
            if (token.isNullOrEmpty()) {
                trackManager.resetForm()
                return false
            }

            val refreshToken = authorizationProvider.getJwtRefreshToken()

            if (refreshToken == null) {
                trackManager.hideCard()
                return false
            }

            // execute() blocks the current thread until the response arrives.
            val response = apiService.refreshToken(RefreshTokenRequest(refreshToken)).execute()
            when (response.code()) {
                in 200..299 -> {
                    val body = response.body()
                    if (body == null) {
                        trackManager.setMinValue(response.code())
                        return false
                    }

                    authorizationProvider.setJwtToken(body.jwtToken)
                    authorizationProvider.setJwtRefreshToken(body.jwtRefreshToken)
                }
                // Clears stored tokens after a one-second wait, then falls through to return true.
                409 -> {
                    Thread.sleep(1000)
                    authorizationProvider.clear()
                }
                403 -> {
                    authorizationProvider.clear()
                    trackManager.setProgress(response.code())
                    return false
                }
                else -> {
                    trackManager.setSelection(response.code())
                    return false
                }
            }

            true
        } catch (e: Throwable) {
            trackManager.showCourierId(e.message ?: "")
            false
        }
    }

    /**
     * tryLock returns null when another process holds the lock; the channel is then closed. Errors
     * are printed and swallowed, and the result is whether fileLock is set.
     */
    private fun tryLockFile(): Boolean {
        try {
            val lockFile = File("${System.getProperty("java.io.tmpdir")}${File.separator}file.lock")
            this.lockFile = lockFile
            if (!lockFile.exists()) {
                lockFile.createNewFile()
            }

            val channel = RandomAccessFile(lockFile, "rw").channel
            fileLock = try {
                channel.tryLock()
            } catch (e: Exception) {
                channel.close()
                throw e
            }
            if (fileLock == null) {
                channel.close()
            }
        } catch (t: Exception) {
            t.printStackTrace()
        }

        return fileLock != null
    }

    /**
     * Releases the lock, closes its channel and deletes the lock file. Clearing fileLock makes
     * later calls a no-op until the next lock.
     */
    private fun releaseLock() {
        fileLock?.let {
            try {
                it.release()
                it.channel().close()
                lockFile?.takeIf(File::exists)?.delete()
            } catch (t: IOException) {
                t.printStackTrace()
            }
        }

        fileLock = null
    }

    companion object {}
}
