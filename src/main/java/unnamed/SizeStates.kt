package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** For Java (TransitionState): a state holding a size, zero at first; m33's boxing has no Java name. */
internal object SizeStates {
    @JvmStatic
    fun zero(): MutableState<m33> = mutableStateOf(m33.Zero)
}
