/*
 * Maps one incomes entry from a reports-details response to a PaymentDetail.Income, carrying over
 * only its title and amount; the Kotlin null check rejects a null item.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsIncomesResponse;

public final class ReportIncomeMapper implements Mapper3<ReportsDetailsIncomesResponse, PaymentDetail.Income> {
    @Override
    public PaymentDetail.Income map(ReportsDetailsIncomesResponse reportsDetailsIncomesResponse) {
        Intrinsics.checkNotNullParameter(reportsDetailsIncomesResponse, "item");
        return new PaymentDetail.Income(reportsDetailsIncomesResponse.getTitle(), reportsDetailsIncomesResponse.getAmount());
    }
}
