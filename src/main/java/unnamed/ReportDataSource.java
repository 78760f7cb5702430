/*
 * Source of report data: suspending fetches of a ReportResponse and of a report count, the start
 * and end dates, and a clear operation.
 */
package unnamed;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportResponse;

import java.util.Date;

import kotlin.coroutines.Continuation;

public interface ReportDataSource {

    Object getReport(Continuation<? super ReportResponse> continuation);

    Object getReportCount(Continuation<? super Integer> continuation);

    Date getStartDate();

    Date getEndDate();

    void clear();
}
