package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * A modal bottom sheet's state: shown when created, until [hide] (the sheet's host then takes it
 * off the screen).
 */
class ModalBottomSheetState {
    var isVisible by mutableStateOf(true)
        private set

    suspend fun hide() {
        isVisible = false
    }
}
