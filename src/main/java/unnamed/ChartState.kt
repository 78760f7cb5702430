/*
 * Bundles a list of autofill types with an optional rectangle and an optional string callback,
 * opting into experimental Compose UI API.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.geometry.Rect

data class ChartState(
    val items: List<AutofillType>,
    val sortOrder: Rect? = null,
    val onSelect: ((positionId: String) -> Unit)? = null
) {
    companion object
}
