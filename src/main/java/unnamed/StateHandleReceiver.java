package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * A view model that takes the saved state handle MapViewModelFactory creates it with.
 */
public interface StateHandleReceiver {
    void setHandle(SavedStateHandle handle);
}
