package unnamed;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface ListDataSource {
    Object fetchItems(Continuation<? super List<DataItem>> continuation);

    Object fetchPastIncentives(Continuation<? super List<IncentivePast>> continuation);
}
