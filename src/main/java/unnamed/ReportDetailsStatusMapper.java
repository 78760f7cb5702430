/*
 * Maps a report details response to an order status by choosing one of five injected mappers from
 * the name of the response's last status. UNKNOWN, DELIVERED and NOT_ACCEPTED each go to one
 * mapper, while CANCELLED is split on whether the response has an accepted-at time. The
 * constructor rejects null for every mapper, and the chosen mapper receives the whole response,
 * not just the status.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.reportsNewImpl.data.dto.LastStatus;
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsDetailsResponse;

import kotlin.NoWhenBranchMatchedException;

public final class ReportDetailsStatusMapper implements Mapper3<ReportsDetailsResponse, OrderStatus> {
	public final ViewStateStore unknownMapper;
	public final DeliveredStatusMapper deliveredMapper;
	public final ReportsDetailsMapper cancelledMapper;
	public final CancelledNotAcceptedMapper cancelledNotAcceptedMapper;
	public final ReportDetailsMapper notAcceptedMapper;

	public ReportDetailsStatusMapper(ViewStateStore unknownMapper, DeliveredStatusMapper deliveredMapper, ReportsDetailsMapper cancelledMapper, CancelledNotAcceptedMapper cancelledNotAcceptedMapper, ReportDetailsMapper notAcceptedMapper) {
		Intrinsics.checkNotNullParameter(unknownMapper, "unknownMapper");
		Intrinsics.checkNotNullParameter(deliveredMapper, "deliveredMapper");
		Intrinsics.checkNotNullParameter(cancelledMapper, "cancelledMapper");
		Intrinsics.checkNotNullParameter(cancelledNotAcceptedMapper, "cancelledNotAcceptedMapper");
		Intrinsics.checkNotNullParameter(notAcceptedMapper, "notAcceptedMapper");
		this.unknownMapper = unknownMapper;
		this.deliveredMapper = deliveredMapper;
		this.cancelledMapper = cancelledMapper;
		this.cancelledNotAcceptedMapper = cancelledNotAcceptedMapper;
		this.notAcceptedMapper = notAcceptedMapper;
	}

	@Override
	public OrderStatus map(ReportsDetailsResponse item) {
		Intrinsics.checkNotNullParameter(item, "item");
		// A null name makes the switch throw NullPointerException before any mapper runs.
		LastStatus name = item.getLastStatus().getName();
		// Exactly one mapper runs per call, and its result is returned unchanged.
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
		// Reached only for a LastStatus constant that no case handles, so such a value fails
		// loudly instead of mapping to nothing.
		throw new NoWhenBranchMatchedException();
	}

}
