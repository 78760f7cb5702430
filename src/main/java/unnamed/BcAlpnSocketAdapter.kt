package unnamed

import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket

internal class BcAlpnSocketAdapter : SocketPlatform {

    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun isAvailable(): Boolean {
        return BcPlatform.isSupported()
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Sockets that are not BCSSLSocket are left unchanged.
        if (isSupported(sslSocket)) {
            val sslSocket = sslSocket as BCSSLSocket
            val params = sslSocket.parameters
            params.applicationProtocols = TlsPlatform.protocolNames(protocols).toTypedArray()

            // Assigning the parameters back applies the ALPN protocol list to the socket.
            sslSocket.parameters = params
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast throws for other socket types, so callers must check isSupported first.
        return when (val applicationProtocol = (sslSocket as BCSSLSocket).applicationProtocol) {
            // An empty protocol name is reported as null, the same as no negotiated protocol.
            null, "" -> null

            else -> applicationProtocol
        }
    }

    companion object {
        val FACTORY: ConscryptFactory = object : ConscryptFactory {
            // Both the Bouncy Castle platform and the socket type must match.
            override fun isSupported(sslSocket: SSLSocket) =
                BcPlatform.isSupported() && sslSocket is BCSSLSocket

            override fun create(sslSocket: SSLSocket) =
                BcAlpnSocketAdapter()
        }
    }
}
