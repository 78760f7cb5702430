/*
 * Suppresses the visibility checks so this code can reach Compose's internal LayoutNode members
 * outerMeasureScope and childMeasurables. Each intrinsic query forwards to the current measure
 * policy, passing the node's measure scope and its child measurables. A policy set before the
 * first query waits in pendingMeasurePolicy. The first getMeasurePolicy call moves it into
 * snapshot state, and from then on setMeasurePolicy writes into that state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.LayoutNode as RootNode

/**
 * Class holding current measure policy.
 *
 * By default, it will throw an error in call to not existing measure policy. This behavior can be avoided by explicit
 * setting measure policy via [setMeasurePolicy].
 */
internal class MeasurePolicyHolder(private val layoutNode: RootNode) {
    /**
     * Null until the first getMeasurePolicy call. Once created, it is kept and never replaced.
     */
    private var measurePolicyState: MutableState<MeasurePolicy>? = null
    /**
     * Read only while measurePolicyState is still null. setMeasurePolicy calls made later leave it
     * unchanged.
     */
    private var pendingMeasurePolicy: MeasurePolicy? = null

    fun maxIntrinsicWidth(height: Int): Int = getMeasurePolicy().run {
        maxIntrinsicWidth(
            layoutNode.outerMeasureScope,
            layoutNode.childMeasurables,
            height
        )
    }

    fun minIntrinsicWidth(height: Int): Int = getMeasurePolicy().run {
        minIntrinsicWidth(
            layoutNode.outerMeasureScope,
            layoutNode.childMeasurables,
            height
        )
    }

    fun maxIntrinsicHeight(width: Int): Int = getMeasurePolicy().run {
        maxIntrinsicHeight(
            layoutNode.outerMeasureScope,
            layoutNode.childMeasurables,
            width
        )
    }

    fun minIntrinsicHeight(width: Int): Int = getMeasurePolicy().run {
        minIntrinsicHeight(
            layoutNode.outerMeasureScope,
            layoutNode.childMeasurables,
            width
        )
    }

    fun getMeasurePolicy(): MeasurePolicy {
        // If no policy was ever set, the first query throws IllegalStateException from error.
        val state = measurePolicyState ?: mutableStateOf(
            value = pendingMeasurePolicy ?: error(
                "Intrinsic size is queried but there is no measure policy in place."
            )
        )
        measurePolicyState = state
        return state.value
    }

    fun setMeasurePolicy(measurePolicy: MeasurePolicy) {
        // Once the state exists, the new policy is written into it, so snapshot readers that have
        // already read the old one see the change.
        measurePolicyState?.let { it.value = measurePolicy } ?: run {
            pendingMeasurePolicy = measurePolicy
        }
    }
}
