package unnamed

import java.security.cert.Certificate
import javax.net.ssl.X509TrustManager
import unnamed.Platform

/**
 * The internal constructor keeps subclasses inside this module.
 */
abstract class CertificateChainCleaner internal constructor() {
    /**
     * Returns a cleaned chain for `chain`.
     */
    abstract fun clean(chain: List<Certificate>, hostname: String): List<Certificate>

    companion object {
        /**
         * Returns a certificate chain cleaner for `trustManager` built by the current platform.
         */
        fun create(trustManager: X509TrustManager): CertificateChainCleaner {
            // The current platform decides which cleaner is returned.
            return Platform.get().buildCertificateChainCleaner(trustManager)
        }
    }
}
