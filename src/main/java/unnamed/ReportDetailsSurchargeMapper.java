package unnamed;

import android.content.Context;

import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsSurchargeResponse;

public final class ReportDetailsSurchargeMapper implements Mapper3<ReportsDetailsSurchargeResponse, PaymentDetail.Bonus> {

    public final Context context;

    public ReportDetailsSurchargeMapper(Context applicationContext) {
        d53.f(applicationContext, "applicationContext");
        this.context = applicationContext;
    }

    @Override
    public PaymentDetail.Bonus map(ReportsDetailsSurchargeResponse item) {
        d53.f(item, "item");
        return new PaymentDetail.Bonus(
            item.getTitle(),
            item.getAmount(),
            item.getDescription(),
            DateFormatter.INSTANCE.formatTime(context, item.getTime())
        );
    }
}
