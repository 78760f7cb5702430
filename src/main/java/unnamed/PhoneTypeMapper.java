/*
 * Converts the network PhoneTypeResponse enum to the PhoneType model, each constant to its
 * namesake.
 */
package unnamed;

import com.evtevex.rider.commonModels.phone.PhoneType;
import com.evtevex.rider.ordersImpl.data.remote.dto.PhoneTypeResponse;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneTypeMapper {
    public final PhoneType toPhoneType(PhoneTypeResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Any constant other than HIDDEN or REAL throws NoWhenBranchMatchedException instead of
        // mapping silently.
        return switch (item) {
            case HIDDEN -> PhoneType.HIDDEN;
            case REAL -> PhoneType.REAL;
            default -> throw new NoWhenBranchMatchedException();
        };
    }
}
