/*
 * Coroutine contract for loading reports, and for counting them, between two dates; each method
 * takes a Continuation and returns Object.
 */
package unnamed;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsResponse;

import java.util.Date;

import kotlin.coroutines.Continuation;

/**
 * Repository contract
 */
public interface ReportsRepository {

    Object getReports(
            Date beginDate,
            Date endDate,
            Continuation<? super ReportsResponse> continuation);

    Object getReportsCount(
            Date beginDate,
            Date endDate,
            Continuation<? super Integer> continuation);
}
