package unnamed

import java.security.cert.Certificate
import javax.net.ssl.X509TrustManager

/**
 * The platform CertificateChainCleaner.create asks for a cleaner: OkHttp's platform builds the
 * cleaner for the trust manager (as its own type), and the one given here hands each chain to it.
 */
class Platform private constructor() {

    fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner {
        val cleaner = okhttp3.internal.platform.Platform.get().buildCertificateChainCleaner(trustManager)
        return object : CertificateChainCleaner() {
            override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> =
                cleaner.clean(chain, hostname)
        }
    }

    companion object {
        private val platform = Platform()

        fun get(): Platform = platform
    }
}
