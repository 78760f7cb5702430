/*
 * Checks reachability by opening a TCP connection to the host and port from the feature model,
 * using its timeout in milliseconds. isConnected first tries the caller's socket factory. If the
 * IOException's cause is an ErrnoException, it retries once with a TLS socket factory built on the
 * platform's default trust manager; any other IOException yields false. Success means only that
 * connect returned in time; the socket is closed at once and no data is exchanged.
 */
package unnamed

import android.system.ErrnoException
import com.evtevex.rider.common.businesslayer.models.CheckInternetFeatureModel
import java.io.IOException
import java.net.InetSocketAddress
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import javax.net.SocketFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class InternetChecker(
    private val featureModel: CheckInternetFeatureModel,
) : CheckInternetRepository {

    companion object {
        private const val LOG_TAG = "CheckInternetRepoImpl"
    }

    /**
     * Exceptions other than IOException propagate to the caller. Examples are an out-of-range port
     * rejected by InetSocketAddress, or an AssertionError from TLS setup.
     */
    override fun isConnected(socketFactory: SocketFactory): Boolean {
        return try {
            pingGoogle(socketFactory)
        } catch (ex: IOException) {
            Logger.debug(LOG_TAG, "cause: ${ex.cause}")

            // Retry over the system TLS socket factory when the failure comes from the OS layer
            if (ex.cause is ErrnoException) {
                pingGoogleSafely(factory = createTlsSocketFactory())
            } else {
                false
            }
        }
    }

    @Throws(IOException::class)
    private fun pingGoogle(factory: SocketFactory): Boolean {
        val host = featureModel.host
        val port = featureModel.port
        val connectTimeout = featureModel.checkTimeoutMillis

        Logger.debug(LOG_TAG, "PINGING google.")

        // createSocket() returns an unconnected socket, so the connect below does the actual
        // network work.
        val sockFactory = factory.createSocket()

        if (sockFactory != null) {
            try {
                // Throws IOException on refusal, an unreachable host or a timeout. Only the TCP
                // connect runs, so with an SSL factory no TLS handshake happens. The finally block
                // closes the socket on both paths.
                sockFactory.connect(InetSocketAddress(host, port), connectTimeout)
            } finally {
                sockFactory.close()
            }

            Logger.debug(LOG_TAG, "PING success.")

            return true
        } else {
            throw IOException("Socket is null.")
        }
    }

    /**
     * Fallback attempt: every IOException becomes false, so this path does not throw it.
     */
    private fun pingGoogleSafely(factory: SocketFactory): Boolean {
        return try {
            pingGoogle(factory)
        } catch (ex: IOException) {
            Logger.debug(LOG_TAG, "cause: ${ex.cause}")
            false
        }
    }

    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class)
    private fun createTrustManager(): X509TrustManager {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default trusted certificates.
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
        // Throws IllegalStateException unless exactly one X509TrustManager is returned.
        check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) { "Unexpected default trust managers: " + Arrays.toString(trustManagers) }
        return trustManagers[0] as X509TrustManager
    }

    private fun createTlsSocketFactory(): SSLSocketFactory {
        return try {
            val sslContext = SSLContext.getInstance("TLS")

            sslContext.init(null, arrayOf<TrustManager>(createTrustManager()), null)

            sslContext.socketFactory
        } catch (e: GeneralSecurityException) {
            // Security setup errors become AssertionError, which isConnected does not catch.
            throw AssertionError("No System TLS: $e", e)
        }
    }
}
