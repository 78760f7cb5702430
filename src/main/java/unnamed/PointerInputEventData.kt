/*
 * Immutable value holding one pointer's state within an input event: positions both on screen and
 * local, earlier historical changes and a scroll delta. Equality and copy come from the data
 * class.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.ExperimentalComposeUiApi

@OptIn(ExperimentalComposeUiApi::class)
internal data class PointerInputEventData(
    val id: PointerId,
    val uptime: Long,
    val positionOnScreen: Offset,
    val position: Offset,
    val down: Boolean,
    val type: PointerType,
    val issuesEnterExit: Boolean,
    val historical: List<HistoricalChange>,
    val scrollDelta: Offset
)
