package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.modifier.modifierLocalOf

/**
 * Foundation's modifier local of the focused-bounds observer (foundation 1.0 has none): the
 * callback a parent provides for the bounds of its focused child, null where none does.
 */
object FocusedBoundsObserverLocal {
    private val focusedBoundsObserver = modifierLocalOf<((LayoutCoordinates?) -> Unit)?> { null }

    @JvmStatic
    fun a(): ProvidableModifierLocal<((LayoutCoordinates?) -> Unit)?> = focusedBoundsObserver
}
