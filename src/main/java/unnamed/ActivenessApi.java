/*
 * Declares suspending calls, seen from Java as methods that take a trailing Continuation and
 * return Object. They fetch the achievements count, a short achievements list capped by a limit,
 * an entry point, and a history page chosen by limit and offset.
 */
package unnamed;

import com.evtevex.rider.activeness_impl.data.dto.ActivenessAchievementsShortResponse;
import com.evtevex.rider.activeness_impl.data.dto.EntryPointResponse;
import com.evtevex.rider.activeness_impl.data.dto.HistoryResponse;

import kotlin.coroutines.Continuation;

public interface ActivenessApi {
    Object getAchievementsCount(Continuation<? super Integer> continuation);

    Object getAchievementsShort(int limit, Continuation<? super ActivenessAchievementsShortResponse> continuation);

    Object getEntryPoint(Continuation<? super EntryPointResponse> continuation);

    Object getHistory(int limit, int offset, Continuation<? super HistoryResponse> continuation);
}
