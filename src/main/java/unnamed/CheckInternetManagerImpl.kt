/*
 * Publishes, as a shared Boolean flow, whether the device has a network that actually reaches the
 * internet. A ConnectivityManager callback reports networks that advertise internet capability,
 * and each one is probed through the repository using that network's socket factory. A set of
 * networks that passed their probe is kept, and each probe, each loss and each empty periodic pass
 * sends whether that set is non-empty. Every emitted value also picks the periodic loop's next
 * delay: the ok interval after true, the fail interval after false. Output is sampled and shared
 * with a replay of one while subscribed.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.getSystemService
import com.evtevex.rider.common.businesslayer.models.CheckInternetFeatureModel
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.shareIn

@OptIn(FlowPreview::class, DelicateCoroutinesApi::class)
class CheckInternetManagerImpl(
    private val checkInternetRepo: CheckInternetRepository,
    featureModel: CheckInternetFeatureModel,
    context: Context
) : CheckInternetManager {

    /* ********************************************************************************************
     * Network callbacks
     */

    private val networkCheckEnabled = featureModel.toggle
    private val repeatEnabled = featureModel.useInterval
    private val okCheckIntervalMillis = featureModel.okCheckIntervalMillis
    private val failCheckIntervalMillis = featureModel.failCheckIntervalMillis

    private val connectivityManager = context.getSystemService<ConnectivityManager>()
    /**
     * Networks whose last probe succeeded. It is touched only through the helpers below, which
     * switch to Dispatchers.Main.immediate so the plain mutable set is read and written from one
     * thread.
     */
    private val validNetworks = mutableSetOf<Network>()
    /**
     * Written by the onEach stage of networkStatus and read by the loop at each delay, so the next
     * wait follows the last emitted value; the first wait uses the ok interval.
     */
    private var currentDelayMillis = okCheckIntervalMillis

    @SuppressLint("MissingPermission")
    private val networkStatusFlowConfirmation = callbackFlow {
        // With the toggle off, the flow completes without emitting, so networkStatus has nothing
        // to replay.
        if (!networkCheckEnabled) {
            // callbackFlow requires the channel to be closed before the block returns
            close()
            return@callbackFlow
        }

        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                val networkCapabilities = connectivityManager?.getNetworkCapabilities(network)
                // A null result, from a missing manager or unavailable capabilities, is treated
                // like false and the network is not probed.
                val hasInternet = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                Logger.debug("CheckInternetManagerImpl", "onAvailable: $network, $hasInternet")
                if (hasInternet == true) {
                    // Launched in the callbackFlow scope, so pending probes are cancelled when
                    // collection stops.
                    launch { checkNetwork(this@callbackFlow, network) }
                }
            }

            override fun onLost(network: Network) {
                Logger.debug("CheckInternetManagerImpl", "onLost: $network")
                launch {
                    // Removing before sending makes the value reflect the loss; with two valid
                    // networks and one lost, true is still sent.
                    removeValidNetwork(network)
                    trySend(hasValidNetworks())
                }
            }
        }

        try {
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            // If registration throws, the error is logged and the flow keeps running, so only the
            // periodic loop can emit.
            connectivityManager?.registerNetworkCallback(request, networkCallback)
        } catch (e: Exception) {
            Logger.error("CheckInternetManagerImpl", e.message, e)
        }

        // Waits first, then on each pass sends false when no network is valid, or re-probes each
        // valid network in turn, each probe sending its own result.
        launch {
            if (!repeatEnabled) return@launch
            delay(currentDelayMillis)
            do {
                val networks = getValidNetworksList()
                if (networks.isEmpty()) {
                    trySend(false)
                } else {
                    networks.forEach { checkNetwork(this@callbackFlow, it) }
                }
                if (!repeatEnabled) break
                delay(currentDelayMillis)
            } while (true)
        }

        // Suspends until the collector cancels; unregistering here stops callbacks once sharing
        // stops upstream.
        awaitClose {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        }
    }

    /**
     * onEach runs before sample, so every upstream value updates the delay even when sampling
     * drops it. WhileSubscribed cancels the upstream after the stop timeout with no subscribers,
     * which unregisters the callback.
     */
    override val networkStatus: SharedFlow<Boolean> = networkStatusFlowConfirmation
        .onEach { hasNetwork ->
            currentDelayMillis = if (hasNetwork) {
                okCheckIntervalMillis
            } else {
                failCheckIntervalMillis
            }
        }
        .sample(featureModel.sampleIntervalMillis)
        .shareIn(
            scope = GlobalScope,
            started = SharingStarted.WhileSubscribed(
                stopTimeoutMillis = featureModel.stopTimeoutMillis,
                replayExpirationMillis = featureModel.replayExpirationMillis,
            ),
            replay = 1
        )

    /* ********************************************************************************************
     * Utils
     */

    private suspend fun addValidNetwork(network: Network): Boolean = withContext(Dispatchers.Main.immediate) {
        validNetworks.add(network)
    }

    private suspend fun hasValidNetworks(): Boolean = withContext(Dispatchers.Main.immediate) {
        validNetworks.isNotEmpty()
    }

    private suspend fun getValidNetworksList(): List<Network> = withContext(Dispatchers.Main.immediate) {
        validNetworks.toList()
    }

    private suspend fun removeValidNetwork(network: Network): Boolean = withContext(Dispatchers.Main.immediate) {
        validNetworks.remove(network)
    }

    /**
     * Runs the blocking probe on IO, then updates the set and sends on Main, in that order so the
     * sent value already includes this result. Returns whether the send succeeded, which is false
     * once the channel is closed.
     */
    private suspend fun checkNetwork(collector: SendChannel<Boolean>, network: Network): Boolean {
        return withContext(Dispatchers.IO) {
            val isReachable = checkInternetRepo.isConnected(network.socketFactory)
            withContext(Dispatchers.Main) {
                Logger.debug("CheckInternetManagerImpl", "onAvailable: adding network. $network")
                if (isReachable) {
                    addValidNetwork(network)
                } else {
                    removeValidNetwork(network)
                }
                collector.trySend(hasValidNetworks()).isSuccess
            }
        }
    }

}
