package unnamed;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsIncomesResponse;

/**
 * Maps an income response to a PaymentDetail.Income, keeping only its title and amount.
 */
public final class ReportIncomeMapper implements Mapper3<ReportsDetailsIncomesResponse, PaymentDetail.Income> {
    @Override
    public PaymentDetail.Income map(ReportsDetailsIncomesResponse reportsDetailsIncomesResponse) {
        Intrinsics.f(reportsDetailsIncomesResponse, "item");
        return new PaymentDetail.Income(reportsDetailsIncomesResponse.getTitle(), reportsDetailsIncomesResponse.getAmount());
    }
}
