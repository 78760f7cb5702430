package unnamed;

import com.evtevex.rider.reportsNewImpl.data.dto.LastStatus;
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsResponse;

import kotlin.NoWhenBranchMatchedException;

public final class ReportDetailsStatusMapper implements Converter<ReportsDetailsResponse, OrderStatus> {
	public final ViewStateStore unknownMapper;
	public final DeliveredStatusMapper deliveredMapper;
	public final ReportsDetailsMapper cancelledMapper;
	public final CancelledNotAcceptedMapper cancelledNotAcceptedMapper;
	public final ReportDetailsMapper notAcceptedMapper;

	public ReportDetailsStatusMapper(ViewStateStore unknownMapper, DeliveredStatusMapper deliveredMapper, ReportsDetailsMapper cancelledMapper, CancelledNotAcceptedMapper cancelledNotAcceptedMapper, ReportDetailsMapper notAcceptedMapper) {
		d53.f(unknownMapper, "unknownMapper");
		d53.f(deliveredMapper, "deliveredMapper");
		d53.f(cancelledMapper, "cancelledMapper");
		d53.f(cancelledNotAcceptedMapper, "cancelledNotAcceptedMapper");
		d53.f(notAcceptedMapper, "notAcceptedMapper");
		this.unknownMapper = unknownMapper;
		this.deliveredMapper = deliveredMapper;
		this.cancelledMapper = cancelledMapper;
		this.cancelledNotAcceptedMapper = cancelledNotAcceptedMapper;
		this.notAcceptedMapper = notAcceptedMapper;
	}

	@Override
	public OrderStatus map(ReportsDetailsResponse item) {
		d53.f(item, "item");
		LastStatus name = item.getLastStatus().getName();
		switch(name) {
			case UNKNOWN: 
				return this.unknownMapper.map(item);
			case DELIVERED: 
				return this.deliveredMapper.map(item);
			case CANCELLED: 
				// a cancelled order that was never accepted has its own mapping
				return item.getAcceptedAt() == null? this.cancelledNotAcceptedMapper.map(item):this.cancelledMapper.map(item);
			case NOT_ACCEPTED: 
				return this.notAcceptedMapper.map(item);
		}
		throw new NoWhenBranchMatchedException();
	}

}
