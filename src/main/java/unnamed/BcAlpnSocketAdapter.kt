/*
 * Lets OkHttp negotiate ALPN on Bouncy Castle JSSE sockets. The factory accepts a socket only when
 * the Bouncy Castle platform is supported and the socket is a BCSSLSocket, and then creates this
 * adapter. The adapter writes the wanted protocol names into the socket's parameters and later
 * reads back the protocol the socket selected.
 */
package unnamed

import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform as BcPlatform
import okhttp3.internal.platform.Platform as TlsPlatform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter as SocketPlatform

internal class BcAlpnSocketAdapter : SocketPlatform {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun isSupported(): Boolean {
        return BcPlatform.isSupported
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Sockets that are not BCSSLSocket are left unchanged.
        if (matchesSocket(sslSocket)) {
            val sslSocket = sslSocket as BCSSLSocket
            val params = sslSocket.parameters
            params.applicationProtocols = TlsPlatform.alpnProtocolNames(protocols).toTypedArray()

            // The changed parameters are assigned back to the socket so that the new protocol list
            // applies to it.
            sslSocket.parameters = params
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast throws for other socket types, so callers must check matchesSocket first.
        return when (val applicationProtocol = (sslSocket as BCSSLSocket).applicationProtocol) {
            // An empty protocol string is treated like null and means that no protocol was
            // selected.
            null, "" -> null

            else -> applicationProtocol
        }
    }

    companion object {
        val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket) =
                BcPlatform.isSupported && sslSocket is BCSSLSocket

            override fun create(sslSocket: SSLSocket) =
                BcAlpnSocketAdapter()
        }
    }
}
