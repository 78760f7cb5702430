/*
 * Reads the auto-accept feature response synchronously and switches its enabled flag through a
 * suspending call that resumes the given continuation.
 */
package unnamed;

import com.evtevex.rider.features.profile_impl.data.dto.AutoAcceptFeatureResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AutoAcceptFeature {

    AutoAcceptFeatureResponse getAutoAcceptFeature();

    Object setAutoAcceptEnabled(boolean isEnabled, Continuation<? super Unit> continuation);
}
