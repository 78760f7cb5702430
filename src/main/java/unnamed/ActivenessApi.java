package unnamed;

import kotlin.coroutines.Continuation;

import com.evtevex.rider.activeness_impl.data.dto.ActivenessAchievementsShortResponse;
import com.evtevex.rider.activeness_impl.data.dto.EntryPointResponse;

/**
 * Kotlin suspend functions: the Object return is the result or the coroutine suspension marker.
 */
public interface ActivenessApi {
    Object getAchievementsCount(Continuation<? super Integer> continuation);

    Object getAchievementsShort(int limit, Continuation<? super ActivenessAchievementsShortResponse> continuation);

    Object getEntryPoint(Continuation<? super EntryPointResponse> continuation);
}
