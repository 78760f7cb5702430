@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.focus.FocusEventModifier
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusState as ComposeFocusState

/**
 * The modifier FocusModifiers.onFocusChanged remembers (Compose 1.2's focus-event modifier local,
 * on ui 1.1's FocusEventModifier): each focus state Compose reports goes to [listener]; [clear],
 * run after each composition, tells the listener the focus is inactive while no state has reached
 * it (no focus modifier below it).
 */
class FocusState(private val listener: (ComposeFocusState) -> Unit) : FocusEventModifier {
    private var reported = false

    override fun onFocusEvent(focusState: ComposeFocusState) {
        reported = true
        listener(focusState)
    }

    fun clear() {
        if (!reported) listener(FocusStateImpl.Inactive)
    }
}
