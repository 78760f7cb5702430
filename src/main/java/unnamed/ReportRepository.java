/*
 * Contract for report access. Suspend-style calls fetch or count the reports in a date range
 * through a Continuation, alongside setters for a label and a date, a clear and a size.
 */
package unnamed;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportResponse;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface ReportRepository {

    Object getReports(Date from, Date to, Continuation<? super List<ReportResponse>> continuation);

    void setLabel(String label);

    void clear();

    void setDate(Date date);

    int size();

    Object countReports(Date from, Date to, Continuation<? super Integer> continuation);

}
