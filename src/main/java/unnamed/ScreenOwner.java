/*
 * Lifecycle owner whose getLifecycle narrows the return type to LifecycleRegistry.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

@Deprecated
public interface ScreenOwner extends LifecycleOwner {
    LifecycleRegistry getLifecycle();
}
