/*
 * Base service that subclasses use to watch connectivity: they pass a network callback and a map
 * of receivers to filters, and call registerReceivers and unregisterReceivers. Each registration
 * and unregistration step runs inside runSafely, so a failing step is reported and the remaining
 * steps still run. Unregistering needs the same callback and receiver instances that were
 * registered. The service refuses binding and asks to be restarted after being killed.
 */
package unnamed

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/**
 * Базовый класс для отслеживания изменений
 * текущего состояния подключения к сети
 */
abstract class NetworkMonitorService : Service() {

    /**
     * Returning null means no client can bind; the service is only started.
     */
    override fun onBind(intent: Intent): Nothing? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY has the system recreate the service after it is killed, with a null intent,
        // hence Intent?.
        return START_STICKY
    }

    /**
     * Функция регистрирует [networkCallback] для мобильной сети и Wi-Fi,
     * а также приёмники из [map]
     */
    protected fun registerReceivers(
        map: Map<BroadcastReceiver, IntentFilter>,
        networkCallback: ConnectivityManager.NetworkCallback
    ) {
        runSafely {
            networkCallback.apply {
                val connectivityManager = baseContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // With two transport types, a network that offers either cellular or Wi-Fi matches
                // the request.
                val networkRequest: NetworkRequest = NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build()
                connectivityManager.registerNetworkCallback(networkRequest, this)
            }
        }

        // Each receiver gets its own runSafely, so one failed registration does not skip the rest.
        map.forEach { item ->
            runSafely {
                registerReceiver(item.key, item.value)
            }
        }
    }

    /**
     * Функция отменяет регистрацию [networkCallback]
     * и приёмников из [map]
     */
    protected fun unregisterReceivers(
        map: Map<BroadcastReceiver, IntentFilter>,
        networkCallback: ConnectivityManager.NetworkCallback
    ) {
        runSafely {
            networkCallback.apply {
                val connectivityManager = baseContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Unregistering a callback that was never registered throws, which runSafely
                // reports instead of crashing.
                connectivityManager.unregisterNetworkCallback(this)
            }
        }


        map.forEach { item ->
            runSafely {
                unregisterReceiver(item.key)
            }
        }
    }

    /**
     * Функция выполняет блок [doFunc] и передаёт любое исключение в [ErrorReporter]
     */
    protected fun runSafely(doFunc: () -> Unit) {
        try {
            doFunc()
        } catch (th: Throwable) {
            // Catches every Throwable, errors included, and never rethrows, so callers cannot tell
            // that a step failed.
            ErrorReporter.getInstance().report(th)
        }
    }
}
