/*
 * Suspending source of current and past incentive lists, written as functions that each take a
 * Kotlin coroutine Continuation.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ListDataSource {
    Object fetchItems(Continuation<? super List<IncentiveActual>> continuation);

    Object fetchPastIncentives(Continuation<? super List<IncentivePast>> continuation);
}
