package unnamed;

import com.evtevex.rider.breaksImpl.data.dto.BreakResponse;

/**
 * Copies the start and expiry times unchanged; nothing here parses or validates them.
 */
public final class BreakResponseMapper implements Converter<BreakResponse, BreakInfo> {

    @Override
    public BreakInfo map(BreakResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");

        return new BreakInfo(
                item.getStartedAt(),
                item.getExpiresAt()
        );
    }

}
