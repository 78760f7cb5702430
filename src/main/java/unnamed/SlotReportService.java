/*
 * Suspending service contract: getSlotReports takes a date and resumes the continuation with a
 * list of SlotReportResponse.
 */
package unnamed;

import com.evtevex.rider.reportsNewImpl.data.dto.SlotReportResponse;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface SlotReportService {
    Object getSlotReports(Date date, Continuation<? super List<SlotReportResponse>> continuation);
}
