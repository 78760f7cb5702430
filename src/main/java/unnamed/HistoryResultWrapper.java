/*
 * A Resource holding a HistoryResult, which also stores an extra object through setExtra after the
 * base constructor runs.
 */
package unnamed;

import com.evtevex.rider.common.datalayer.objects.response.HistoryResult;

public final class HistoryResultWrapper extends Resource<HistoryResult> {
    public HistoryResultWrapper(int status, HistoryResult data, Object extra, Throwable error) {
        super(status, data, error);
        setExtra(extra);
    }
}
