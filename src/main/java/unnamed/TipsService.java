/*
 * Coroutine contract: fetchTips takes two strings and completes with a TipsResponse, while
 * getTipsStatus completes with Unit.
 */
package unnamed;

import com.evtevex.rider.features.tips_impl.data.dto.TipsResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TipsService {
    Object fetchTips(String str, String str2, Continuation<? super TipsResponse> continuation);

    Object getTipsStatus(Continuation<? super Unit> continuation);
}
