/*
 * A lifecycle owner that exposes an OnBackPressedDispatcher, so back callbacks can be bound to
 * that lifecycle.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.activity.OnBackPressedDispatcher;

/**
 * Владелец для OnBackPressedDispatcher
 */
public interface BackPressedHost extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
