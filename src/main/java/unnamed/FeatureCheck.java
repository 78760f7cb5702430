/*
 * Declares a suspend check of whether a named feature is enabled.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FeatureCheck {

    Object isEnabled(String feature, Continuation<? super Boolean> continuation);
}
