package unnamed

import javax.net.SocketFactory

/** Probes whether a server answers over a network's sockets (the internet check's probe). */
interface CheckInternetRepository {
    fun isConnected(socketFactory: SocketFactory): Boolean
}
