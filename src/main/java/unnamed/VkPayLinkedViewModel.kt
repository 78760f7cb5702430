package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VkPayLinkedViewModel(
   private val interactor: VkPayInteractor,
) : ViewModelBase() {

   private val state = MutableLiveData<ScreenEvent2>()

   fun getStateLiveData(): LiveData<ScreenEvent2> = state

   fun handleVkIdRemoval() {
      // BackEvent is posted before the removal starts.
      state.value = ScreenEvent2.BackEvent
      viewModelScope.launch {
         try {
            interactor.removeVkId()
            state.value = ScreenEvent2.RefreshEvent
            // CloseEvent follows RefreshEvent after 2000 ms, unless the scope is cancelled first.
            delay(2000L)
            state.value = ScreenEvent2.CloseEvent
         } catch (ex: Exception) {
            // On failure, RetryEvent is posted from the handleError callback.
            handleError(ex) {
               state.value = ScreenEvent2.RetryEvent
            }
         }
      }
   }
}
