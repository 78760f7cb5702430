/*
 * Converts a break response DTO into a BreakInfo built from only its start and expiry values, read
 * in that order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.breaksImpl.data.dto.BreakResponse;

public final class BreakResponseMapper implements Converter<BreakResponse, BreakInfo> {

    @Override
    public BreakInfo convert(BreakResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");

        return new BreakInfo(
                item.getStartedAt(),
                item.getExpiresAt()
        );
    }

}
