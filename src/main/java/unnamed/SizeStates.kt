package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** For Java (TransitionState): a state holding a size, zero at first; PackedIntSize's boxing has no Java name. */
internal object SizeStates {
    @JvmStatic
    fun zero(): MutableState<PackedIntSize> = mutableStateOf(PackedIntSize.Zero)
}
