/*
 * Adapts Conscrypt-backed TLS sockets to OkHttp's socket adapter interface, turning on session
 * tickets and setting ALPN protocols. The companion factory lets OkHttp's DeferredSocketAdapter
 * create this adapter only once it sees a socket that Conscrypt recognizes and the Conscrypt
 * platform is supported.
 */
package unnamed

import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt
import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter as SocketPlatform

class ConscryptSocketAdapter : SocketPlatform {

  override fun matchesSocket(sslSocket: SSLSocket): Boolean =
      Conscrypt.isConscrypt(sslSocket)

  override fun isSupported(): Boolean {
    return ConscryptPlatform.isSupported
  }

  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    // Non-Conscrypt sockets are left untouched, so configuring them does nothing.
    if (matchesSocket(sslSocket)) {
      Conscrypt.setUseSessionTickets(sslSocket, true)
      val names = Platform.alpnProtocolNames(protocols).toTypedArray()
      Conscrypt.setApplicationProtocols(sslSocket, names)
    }
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // Returns null for foreign sockets instead of asking Conscrypt.
    return if (matchesSocket(sslSocket)) {
      Conscrypt.getApplicationProtocol(sslSocket)
    } else {
      null
    }
  }

  public companion object {
    public val factory: DeferredSocketAdapter.Factory =
        object : DeferredSocketAdapter.Factory {

      override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        // Requires platform support as well as a Conscrypt socket, unlike the instance
        // matchesSocket, which checks only the socket.
        return ConscryptPlatform.isSupported &&
            Conscrypt.isConscrypt(sslSocket)
      }

      override fun create(sslSocket: SSLSocket): SocketPlatform {
        return ConscryptSocketAdapter()
      }
    }
  }
}
