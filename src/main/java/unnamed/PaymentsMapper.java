/*
 * Turns one order's payment response into a flat list of rows for a single adapter. Each entry
 * goes to the mapper for its kind, and a section header is inserted before each non-empty kind.
 * The three mappers are injected and kept as fields. map reads only its argument and those
 * mappers, and builds a new list on each call.
 */
package unnamed;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsIncomesResponse;
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsOrderPaymentsResponse;
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsPenaltyResponse;
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsSurchargeResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * An order's payments as the rows of its payments screen: incomes, surcharges, then penalties,
 * each group under its header; an empty group gets no header.
 */
public final class PaymentsMapper implements Mapper3<ReportsDetailsOrderPaymentsResponse, List<PaymentDetail>> {
    public final ReportIncomeMapper incomeMapper;
    public final ReportDetailsSurchargeMapper surchargeMapper;
    public final ReportDetailsPenaltyMapper penaltyMapper;

    public PaymentsMapper(ReportIncomeMapper incomeMapper, ReportDetailsSurchargeMapper surchargeMapper, ReportDetailsPenaltyMapper penaltyMapper) {
        // A null mapper throws here at construction, naming the parameter, rather than failing at
        // the first map call.
        Intrinsics.checkNotNullParameter(incomeMapper, "incomeMapper");
        Intrinsics.checkNotNullParameter(surchargeMapper, "surchargeMapper");
        Intrinsics.checkNotNullParameter(penaltyMapper, "penaltyMapper");
        this.incomeMapper = incomeMapper;
        this.surchargeMapper = surchargeMapper;
        this.penaltyMapper = penaltyMapper;
    }

    /**
     * For example, two incomes, no surcharges and one penalty give five rows: OrderHeader, income,
     * income, PenaltyHeader, penalty. A response whose three lists are all empty gives an empty
     * list.
     */
    @Override
    public List<PaymentDetail> map(ReportsDetailsOrderPaymentsResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        List<PaymentDetail> list = new ArrayList<>();
        // The header is added only inside the non-empty check, so no section shows a header with
        // nothing below it.
        if (!item.getIncomes().isEmpty()) {
            list.add(PaymentDetail.OrderHeader.INSTANCE);
            for (ReportsDetailsIncomesResponse income : item.getIncomes()) list.add(incomeMapper.map(income));
        }
        if (!item.getSurcharges().isEmpty()) {
            list.add(PaymentDetail.BonusHeader.INSTANCE);
            for (ReportsDetailsSurchargeResponse surcharge : item.getSurcharges()) list.add(surchargeMapper.map(surcharge));
        }
        if (!item.getPenalties().isEmpty()) {
            list.add(PaymentDetail.PenaltyHeader.INSTANCE);
            for (ReportsDetailsPenaltyResponse penalty : item.getPenalties()) list.add(penaltyMapper.map(penalty));
        }
        return list;
    }
}
