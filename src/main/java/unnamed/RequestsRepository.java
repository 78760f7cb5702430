/*
 * Declares two suspend-style lookups: completed requests as IncentivePast and pending ones as
 * IncentiveActual lists.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface RequestsRepository {

    Object getCompletedRequests(Continuation<? super List<IncentivePast>> continuation);

    Object getPendingRequests(Continuation<? super List<IncentiveActual>> continuation);
}
