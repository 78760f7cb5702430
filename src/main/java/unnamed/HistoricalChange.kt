/*
 * Pairs a millisecond uptime timestamp with an Offset position, and prints both.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

class HistoricalChange(
    val uptimeMillis: Long,
    val position: Offset
) {
    override fun toString(): String {
        return "HistoricalChange(uptimeMillis=$uptimeMillis, position=$position)"
    }
}
