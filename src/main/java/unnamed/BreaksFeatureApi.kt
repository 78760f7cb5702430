package unnamed

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager

/**
 * The breaks feature as other screens reach it: opens the breaks dialog over a container. Its
 * HTTP calls are [BreaksApi].
 */
interface BreaksFeatureApi {
    fun showDialog(fragmentManager: FragmentManager, @IdRes containerId: Int, autoStart: Boolean)

    suspend fun awaitConfirmation()

    /**
     * The result type BreakInfo differs from awaitConfirmation, which completes with Unit.
     */
    suspend fun getBreakInfo(): BreakInfo?
}
